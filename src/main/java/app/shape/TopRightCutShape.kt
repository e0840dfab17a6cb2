/*
 * Outline with both top corners rounded outward and both bottom corners cut inward by quarter
 * circles centred on the corners. createOutline first converts the dp radius to pixels with the
 * current density.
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

class TopRightCutShape private constructor(private val radius: Float) : Shape {
   constructor(radius: Float, defaultConstructorMarker: DefaultConstructorMarker?) : this(radius)

   private fun createPath(size: Size, radius: Float): Path {
      val path = Path()
      path.reset()
      val diameter = 2 * radius
      // Centred at (r, r) and swept clockwise from (0, r) to (r, 0), so the top-left corner rounds
      // outward, as the top-right arc does.
      path.arcTo(Rect(0.0f, 0.0f, diameter, diameter), 180.0f, 90.0f, false)
      path.lineTo(size.width - radius, 0.0f)
      path.arcTo(Rect(size.width - diameter, 0.0f, size.width, diameter), 270.0f, 90.0f, false)
      path.lineTo(size.width, size.height - radius)
      // Centred on the corner (w, h) and swept counter-clockwise: with size 100×40 and radius 8 it
      // bends inward from (100, 32) to (92, 40).
      path.arcTo(Rect(size.width - radius, size.height - radius, size.width + radius, size.height + radius), 270.0f, -90.0f, false)
      path.lineTo(radius, size.height)
      val negRadius = -radius
      path.arcTo(Rect(negRadius, size.height - radius, radius, size.height + radius), 0.0f, -90.0f, false)
      // Ends at y = radius on the left edge, where the first arc starts; close then closes the
      // contour.
      path.lineTo(0.0f, radius)
      path.close()
      return path
   }

   override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
      val radiusPx = with(density) { Dp(radius).toPx() }
      return Outline.Generic(createPath(size, radiusPx))
   }
}
