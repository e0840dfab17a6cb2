@file:JvmName("DpExtensions")

package app.tooltip

import androidx.compose.ui.unit.Dp
import kotlin.math.abs

/** The size of [value] without its sign. */
@JvmName("absoluteValue")
fun absoluteValue(value: Dp): Dp = Dp(abs(value.value))
