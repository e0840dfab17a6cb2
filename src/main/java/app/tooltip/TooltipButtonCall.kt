package app.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The Kotlin call form of the compiled TooltipButtonKt.TooltipButton (info button that opens a tooltip). */
@Composable
fun TooltipButton(tooltipText: CharSequence, testTagButton: String, testTagTooltipText: String) =
    TooltipButtonKt.TooltipButton(tooltipText, testTagButton, testTagTooltipText, currentComposer, 0)
