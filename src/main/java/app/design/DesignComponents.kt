package app.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The shadows a scrolling content casts at its edges (the chosen offer's content under its header and over its footer).

private val shadowColor = Color.Black.copy(alpha = 0.12f)

/** The shadow at the top edge of the content, under what lies above it. */
@Composable
fun ContentShadow() =
    Box(Modifier.fillMaxWidth().height(4.dp).background(Brush.verticalGradient(listOf(shadowColor, Color.Transparent))))

/** The shadow at the bottom edge of the box, over what lies below it. */
@Composable
fun BoxScope.BottomShadow() = Box(
    Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(4.dp)
        .background(Brush.verticalGradient(listOf(Color.Transparent, shadowColor))),
)
