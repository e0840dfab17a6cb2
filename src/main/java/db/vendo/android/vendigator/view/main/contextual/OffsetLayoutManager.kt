package db.vendo.android.vendigator.view.main.contextual

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Definition eines LayoutManagers, welcher sowohl vertikale als auch horizontale Verschiebung ermöglicht. Die Breite
 * bzw. Höhe der Kinder kann durch einen skalaren Wert angepasst werden.
 */
class OffsetLayoutManager(
    /**
     * Definiert
     * - die tatsächliche Breite der Kinder-Views als *Breite der View plus Offset", wenn der Slider horizontal verwendet
     * wird
     * - und die tatsächliche Höhe der Kinder-Views als *Höhe der View plus Offset*, wenn der Slider vertikal verwendet
     * wird
     */
    private val orientationOffset: Float,
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout
) {
    private fun getHorizontalSpace(): Int {
        return width - paddingStart - paddingEnd
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

    /**
     * Example: a space of 300 and an orientationOffset of -40.5 give 259, since toInt truncates
     * toward zero.
     */
    private fun applyOffset(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Only the dimension for HORIZONTAL or VERTICAL is replaced; any other value returns
        // layoutParams unchanged.
        when (orientation) {
            HORIZONTAL -> {
                layoutParams.width = (getHorizontalSpace() + orientationOffset).toInt()
            }
            VERTICAL -> {
                layoutParams.height = (getVerticalSpace() + orientationOffset).toInt()
            }
        }
        return layoutParams
    }

    /**
     * All three generate paths apply the offset, so every child gets the same size whichever path
     * created its params.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return applyOffset(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return applyOffset(super.generateLayoutParams(context, attrs))
    }

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return applyOffset(super.generateLayoutParams(layoutParams))
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        recyclerView.offsetChildrenHorizontal(orientationOffset.toInt())
    }
}
