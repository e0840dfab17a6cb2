/*
 * Builds a tooltip style, taking the default colour from the theme's onSurface colour and fixed dp
 * sizes for the rest. The file compiles to the class TooltipDefaults, so Java callers reach it as
 * TooltipDefaults.style.
 */
@file:JvmName("TooltipDefaults")

package app.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The tooltip style, remembered while its values stay the same. */
@Composable
@JvmName("style")
fun style(
    color: Color = MaterialTheme.colors.onSurface,
    cornerRadius: Dp = 8.dp,
    tipHeight: Dp = 8.dp,
    tipWidth: Dp = 16.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
): TooltipStyle = remember(color, cornerRadius, tipHeight, tipWidth, contentPadding) {
    // A new TooltipStyle is built only when one of the five keys changes; otherwise recomposition
    // returns the same instance.
    TooltipStyle(color, cornerRadius, tipHeight, tipWidth, contentPadding)
}
