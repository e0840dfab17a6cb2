/*
 * Gives Java callers direct entry points for a Dp offset modifier and a DrawScope rectangle; the
 * rectangle call takes a bit mask marking which arguments were left out, and each set bit swaps in
 * the library default.
 */
@file:JvmName("ComposeBridgeGewaehltesAngebot")

package ui.compose

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

// Java call shapes of the chosen offer's Compose code (app/offer/ui/*Kt), as in ComposeBridge.kt.

/** `offset-VpY3zN4`. */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

/** `DrawScope.drawRect-n-J9OG0$default`: a default size reaches from the top left to the drawing's end. */
@JvmName("drawRect")
fun drawRect(
    scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?,
    blendMode: BlendMode, mask: Int, marker: Any?,
) {
    // Origin is settled first since a default size is measured from it: a 100x50 drawing with
    // topLeft (10, 5) and bit 4 set gets size 90x45.
    val origin = if (mask and 2 != 0) Offset.Zero else topLeft
    // A null style also falls back to Fill.
    scope.drawRect(
        color, origin,
        if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style,
        if (mask and 32 != 0) null else colorFilter,
        if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode,
    )
}
