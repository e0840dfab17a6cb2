/*
 * Inflates the layout once and shows it in a focusable PopupWindow with a rounded tooltip
 * background. A TooltipBuilder makes the instance. onShow and onDismiss each register a listener
 * and return the tooltip, so calls can be chained. show measures the content and turns the
 * placement into drop-down offsets beside the anchor.
 */
package ui.tooltip

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.support2.ColorRes

/**
 * A small popup with a text, placed next to an anchor view. Tapping outside or on the tooltip
 * closes it.
 */
class Tooltip private constructor(private val anchor: View, @LayoutRes private val layout: Int) {

    enum class TooltipPlacement { TOP, BOTTOM, START, END }

    class TooltipBuilder(private val anchor: View, @LayoutRes private val layout: Int) {
        fun build(): Tooltip = Tooltip(anchor, layout)
    }

    private val contentView: View = LayoutInflater.from(anchor.context).inflate(layout, null, false)
    /**
     * Only one listener of each kind is kept, so a second onShow or onDismiss call replaces the
     * first.
     */
    private var onShowListener: ((Tooltip) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    private val popup = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    ).apply {
        isOutsideTouchable = true
        setBackgroundDrawable(GradientDrawable().apply {
            setColor(ContextCompat.getColor(anchor.context, ColorRes.tooltipBackground))
            cornerRadius = CORNER_RADIUS_DP * anchor.resources.displayMetrics.density
        })
        // Fires however the popup closes: an outside touch, a tap on the content, or dismiss().
        setOnDismissListener { onDismissListener?.invoke() }
    }

    init {
        contentView.setOnClickListener { dismiss() }
    }

    /** The text view of the tooltip layout (the layout's root, or a child with a text). */
    fun getTextView(): TextView? =
        contentView as? TextView ?: contentView.findViewById<TextView>(android.R.id.text1)

    fun onShow(listener: (Tooltip) -> Unit): Tooltip = apply { onShowListener = listener }

    fun onDismiss(listener: () -> Unit): Tooltip = apply { onDismissListener = listener }

    fun show(placement: TooltipPlacement) {
        // Runs before measuring, so text the listener sets through getTextView counts in the size
        // used for the offsets.
        onShowListener?.invoke(this)
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = contentView.measuredWidth
        val height = contentView.measuredHeight
        // Offsets relative to the anchor's bottom-left corner, where showAsDropDown places it.
        val (x, y) = when (placement) {
            // For example, with an anchor of 100x40 and a tooltip of 60x30, TOP gives x = 20 and y
            // = -70, so the tooltip's bottom meets the anchor's top, centred.
            TooltipPlacement.TOP -> (anchor.width - width) / 2 to -(anchor.height + height)
            TooltipPlacement.BOTTOM -> (anchor.width - width) / 2 to 0
            // With the same sizes, y = -35 puts the tooltip's 30px between 5 and 35 of the
            // anchor's 40, centred vertically.
            TooltipPlacement.START -> -width to -(anchor.height + height) / 2
            TooltipPlacement.END -> anchor.width to -(anchor.height + height) / 2
        }
        popup.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY)
    }

    fun dismiss() {
        popup.dismiss()
    }

    private companion object {
        /**
         * Scaled by display density for the background, so it is 16px at density 2.
         */
        const val CORNER_RADIUS_DP = 8f
    }
}
