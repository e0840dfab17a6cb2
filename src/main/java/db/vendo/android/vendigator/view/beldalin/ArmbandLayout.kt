/*
 * Measures a horizontal row of ArmbandView children and, when their measured widths plus the gaps
 * between them exceed the layout's own measured width, shrinks the row in two stages. First every
 * ArmbandView is switched to short text and the row is measured again. If it is still too wide,
 * trailing children are removed one by one until the rest fit next to a narrow overflow icon,
 * which is then appended. Both stages run inside onMeasure, so the child list changes during
 * measuring.
 */
package db.vendo.android.vendigator.view.beldalin

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui2.ArmbandView
import de.hafas.android.db.huawei.R
import app.beldalin.ui.ArmbandAbschnitt

class ArmbandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val blockMargin: Int = context.resources.getDimensionPixelSize(R.dimen.armband_block_margin)
    private val iconWidth: Int = context.resources.getDimensionPixelSize(R.dimen.armband_icon_width)
    /**
     * Built on first use, so the same overflow view instance is appended on every later overflow.
     */
    private val overflowView: ArmbandView by lazy { createOverflowView() }

    private fun isOverflowing(): Boolean {
        val childCount = childCount
        // A row of n children has n-1 gaps, e.g. three children with an 8px margin add 16px.
        var widthSum = (childCount - 1) * blockMargin
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            widthSum += child.measuredWidth
        }
        return measuredWidth < widthSum
    }

    private fun createOverflowView(): ArmbandView {
        val abschnitt = ArmbandAbschnitt(
            null,
            true,
            null,
            null,
            1.0f,
            R.color.verbindungsdetailsGreyBackground,
            R.color.produktDefaultForeground,
            false,
            false
        )
        return ArmbandView(context, abschnitt).apply {
            layoutParams = LinearLayout.LayoutParams(iconWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass gives the children the measured widths that isOverflowing reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isOverflowing()) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is ArmbandView) {
                    child.setNeedsShortText(true)
                }
            }
        }
        // Measures again so the shortened texts are reflected in the children's widths.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isOverflowing()) {
            // Reserves room for the overflow icon and one margin before it.
            var availableWidth = measuredWidth - iconWidth - blockMargin
            var width: Int
            do {
                // The last child is removed before the check, so at least one child goes. Example:
                // available width 300-40-8=252, children 100, 100 and 100 with 8px gaps: one
                // removal leaves 200+8=208, which fits.
                getChildAt(childCount - 1)?.let { removeView(it) }
                width = 0
                for (i in 0 until childCount) {
                    // Uses widths from the last measure pass; the remaining children are not
                    // measured again inside the loop.
                    width += getChildAt(i)?.measuredWidth ?: 0
                }
            } while (childCount > 0 && availableWidth < width + ((childCount - 1) * blockMargin))
            addView(overflowView)
            // Measures once more so the appended overflow view gets its size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
