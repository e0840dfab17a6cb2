package masterdata

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import db.vendo.android.vendigator.core.commons.compose.fixedSp

/** [value] dp as a text size that ignores the font scale (the design system's Dp.fixedSp), for Java callers. */
@Composable
@JvmName("fixedSpFromFloat")
fun fixedSpFromFloat(value: Float): TextUnit = value.dp.fixedSp
