package app.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Look of a tooltip: bubble colour and corner radius, size of its tip, padding around the content. */
class TooltipStyle(
    val color: Color,
    val cornerRadius: Dp,
    val tipHeight: Dp,
    val tipWidth: Dp,
    val contentPadding: PaddingValues,
)
