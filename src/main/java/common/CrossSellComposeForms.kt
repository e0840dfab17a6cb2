package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import components.ScreenOverlay

/** The overlay layer a screen draws last inside its root Box: the one in components.ScreenOverlay. */
@Composable
fun OverlayContent() = ScreenOverlay()

/** A size in sp given as a whole number. */
fun textUnit(value: Int): TextUnit = value.sp
