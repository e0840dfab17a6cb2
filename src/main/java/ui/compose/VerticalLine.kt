package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A vertical line of [thickness] in [color], as high as the space [modifier] gives it. */
@Composable
fun VerticalLine(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color) {
    Box(modifier.fillMaxHeight().width(thickness).background(color))
}
