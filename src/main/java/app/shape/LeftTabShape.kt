/*
 * Outline whose top corners are cut inward by quarter circles centred on the corners and whose
 * bottom corners are rounded outward. createOutline converts the radius from dp to pixels first.
 */
package app.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.DefaultConstructorMarker

class LeftTabShape private constructor(private val radius: Float) : Shape {
   constructor(radius: Float, defaultConstructorMarker: DefaultConstructorMarker?) : this(radius)

   private fun createPath(size: Size, radius: Float): Path {
      val path = Path()
      path.reset()
      val negRadius = -radius
      // Centred on the origin, this arc runs from (0, r) to (r, 0); the last lineTo returns to (0,
      // r).
      path.arcTo(Rect(negRadius, negRadius, radius, radius), 90.0f, -90.0f, false)
      path.lineTo(size.width - radius, 0.0f)
      path.arcTo(Rect(size.width - radius, negRadius, size.width + radius, radius), 180.0f, -90.0f, false)
      path.lineTo(size.width, size.height - radius)
      val diameter = 2 * radius
      // The centre here sits inside, at (w - r, h - r), and the sweep is clockwise, so this corner
      // rounds outward: with size 120×48 and r = 12 it goes from (120, 36) to (108, 48).
      path.arcTo(Rect(size.width - diameter, size.height - diameter, size.width, size.height), 0.0f, 90.0f, false)
      path.lineTo(radius, size.height)
      path.arcTo(Rect(0.0f, size.height - diameter, diameter, size.height), 90.0f, 90.0f, false)
      path.lineTo(0.0f, radius)
      path.close()
      return path
   }

   override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
      val radiusPx = with(density) { Dp(radius).toPx() }
      return Outline.Generic(createPath(size, radiusPx))
   }
}
