@file:JvmName("TextUnitsKt")

package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** [dp] as a font size: the same size in sp at the current density and font scale (for dimension resources). */
@Composable
@JvmName("toSp")
fun toSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }
