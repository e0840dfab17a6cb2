package app.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.math.roundToInt

/**
 * A tooltip bubble in a popup next to the layout it is composed in (its anchor): below it ([TooltipPlacement.Below])
 * or above it, [margin] away. The bubble's tip points at the anchor point [anchorPosition] (fraction of the anchor's
 * width) and sits at [tipPosition] along the bubble. [onDismissRequest] runs when the user taps outside.
 */
@Composable
@JvmName("Tooltip")
fun Tooltip(
    placement: TooltipPlacement,
    modifier: Modifier = Modifier,
    style: TooltipStyle = app.tooltip.style(),
    tipPosition: TooltipArrowState = remember { TooltipArrowState(0f, 0f, 3, null) },
    anchorPosition: TooltipArrowState = remember { TooltipArrowState(0f, 0f, 3, null) },
    margin: Dp = 8.dp,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = remember { PopupProperties() },
    content: @Composable RowScope.() -> Unit,
) {
    val marginPx = with(LocalDensity.current) { margin.roundToPx() }
    val positionProvider = remember(placement, tipPosition, anchorPosition, marginPx) {
        TooltipPositionProvider(placement, tipPosition, anchorPosition, marginPx)
    }
    Popup(popupPositionProvider = positionProvider, onDismissRequest = onDismissRequest, properties = properties) {
        TooltipBubble(placement, modifier, style, tipPosition, content)
    }
}

/** Tip and bubble, laid out by [TooltipContent]: the tip above the bubble when placed below the anchor, else under it. */
@Composable
private fun TooltipBubble(
    placement: TooltipPlacement,
    modifier: Modifier,
    style: TooltipStyle,
    tipPosition: TooltipArrowState,
    content: @Composable RowScope.() -> Unit,
) {
    val tip: @Composable () -> Unit = { TooltipTip(placement, style) }
    val bubble: @Composable () -> Unit = {
        Row(
            Modifier.background(style.color, RoundedCornerShape(style.cornerRadius)).padding(style.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
    val below = placement == TooltipPlacement.Below
    ConstraintLayout(modifier) {
        val composer = currentComposer
        TooltipContent(
            this, 0, {}, tipPosition.offset, 0f, composer, 0,
            composable(if (below) tip else bubble), tipPosition, composable(if (below) bubble else tip),
        ).invoke(composer, 0)
    }
}

/** A composable lambda in its compiled form, as the Java composables take it. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private fun composable(block: @Composable () -> Unit): Function2<Composer, Int, Unit> = block as Function2<Composer, Int, Unit>

/** The tip: a triangle in the bubble colour pointing at the anchor. */
@Composable
private fun TooltipTip(placement: TooltipPlacement, style: TooltipStyle) {
    Canvas(Modifier.size(style.tipWidth, style.tipHeight)) {
        val path = Path().apply {
            if (placement == TooltipPlacement.Below) {
                moveTo(0f, size.height); lineTo(size.width / 2f, 0f); lineTo(size.width, size.height)
            } else {
                moveTo(0f, 0f); lineTo(size.width / 2f, size.height); lineTo(size.width, 0f)
            }
            close()
        }
        drawPath(path, style.color)
    }
}

/** Puts the popup below or above the anchor so that the tip's point meets the anchor point, inside the window. */
private class TooltipPositionProvider(
    private val placement: TooltipPlacement,
    private val tipPosition: TooltipArrowState,
    private val anchorPosition: TooltipArrowState,
    private val marginPx: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val anchorX = anchorBounds.left + anchorBounds.width * anchorPosition.anchorFraction
        val tipX = popupContentSize.width * tipPosition.anchorFraction
        val x = (anchorX - tipX).roundToInt().coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val y = if (placement == TooltipPlacement.Below) {
            anchorBounds.bottom + marginPx
        } else {
            anchorBounds.top - marginPx - popupContentSize.height
        }
        return IntOffset(x, y)
    }
}
