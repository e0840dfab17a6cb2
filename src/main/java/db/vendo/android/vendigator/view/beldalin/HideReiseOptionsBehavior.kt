/*
 * Collapses the reiseOptions header inside its RelativeLayout child while the list in the
 * SwipeRefreshLayout scrolls down, and expands it on any upward scroll. Consumed vertical scroll
 * is summed in scrollOffset and compared on each event against a threshold taken from the list's
 * first item and the header. Alongside this, the bottom margin of reisewunsch_optionen switches
 * between 20dp when collapsed and MARGIN_DP when expanded. updateScrollOffset lets callers
 * overwrite the running sum.
 */
package db.vendo.android.vendigator.view.beldalin

import adapter.ReiseloesungAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import de.hafas.android.db.huawei.R
import extensions.collapse
import extensions.expand
import kotlin.math.roundToInt
import app.beldalin.ui.BeforeUiModel

class HideReiseOptionsBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<RelativeLayout>(context, attrs) {

    companion object {
        /**
         * Bottom margin in dp while expanded, converted to pixels with the display density.
         */
        const val MARGIN_DP = 8
    }

    /**
     * Running sum of dyConsumed; it grows while the content scrolls down and shrinks while it
     * scrolls up.
     */
    private var scrollOffset: Int = 0

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: RelativeLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only nested scrolls coming from the SwipeRefreshLayout are followed
        return directTargetChild is SwipeRefreshLayout
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: RelativeLayout, dependency: View): Boolean {
        // We return true if the dependency view is our SRL
        return dependency is SwipeRefreshLayout
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: RelativeLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)

        scrollOffset += dyConsumed

        // The target must contain beldalinList with a LinearLayoutManager and a
        // ReiseloesungAdapter, otherwise the casts below throw.
        val beldalinList = target.findViewById<RecyclerView>(R.id.beldalinList)
        // With a BeforeUiModel on top, the threshold is the larger of the first item's height and
        // the header's height, using 200px for either one that is missing. For example, 150 and
        // 260 give 260. In every other case it is 200px.
        val scrollThreshold = when((beldalinList.adapter as ReiseloesungAdapter).currentList.firstOrNull()){
            is BeforeUiModel -> {
                val topItemHeight = (beldalinList.layoutManager as LinearLayoutManager).findViewByPosition(0)?.height ?: 200
                val headerHeight = child.findViewById<ConstraintLayout>(R.id.reiseOptions)?.height ?: 200
                topItemHeight.coerceAtLeast(headerHeight)
            }
            else -> 200
        }
        when {
            dyConsumed > 0 && scrollOffset > scrollThreshold -> {
                child.findViewById<ConstraintLayout>(R.id.reiseOptions)?.collapse()
                (child.findViewById<ConstraintLayout>(R.id.reisewunsch_optionen)?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Collapsed margin is 20dp, e.g. 40px at density 2.0.
                    bottomMargin = (20 * child.resources.displayMetrics.density).roundToInt()
                }
            }
            dyConsumed < 0 -> {
                child.findViewById<ConstraintLayout>(R.id.reiseOptions)?.expand()
                (child.findViewById<ConstraintLayout>(R.id.reisewunsch_optionen)?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    bottomMargin = (MARGIN_DP * child.resources.displayMetrics.density).roundToInt()
                }
                // A negative sum is pushed down to minus the threshold. With a 200px threshold,
                // -30 becomes -200, so scrolling down must consume more than 400px before the
                // header collapses again.
                if (scrollOffset < scrollThreshold && scrollOffset < 0) {
                    scrollOffset = -scrollThreshold
                }
            }
        }
    }

    /**
     * Replaces the accumulated offset outright, for example 0 when the list starts again from the
     * top.
     */
    fun updateScrollOffset(offset: Int) {
        scrollOffset = offset
    }
}
