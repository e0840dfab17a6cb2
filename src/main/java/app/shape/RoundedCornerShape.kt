/*
 * Outline with all four corners cut inward. Each arc is a quarter circle of the pixel radius,
 * centred on its corner and swept counter-clockwise, so the curve bends into the shape.
 * createOutline converts the dp radius with the current density before building the path.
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

class RoundedCornerShape private constructor(private val radius: Float) : Shape {
   constructor(radius: Float, defaultConstructorMarker: DefaultConstructorMarker?) : this(radius)

   private fun createPath(size: Size, radius: Float): Path {
      val path = Path()
      path.reset()
      val negRadius = -radius
      // Runs from (0, r) to (r, 0): with size 80×40 and radius 10, the top edge then goes from
      // (10, 0) to (70, 0).
      path.arcTo(Rect(negRadius, negRadius, radius, radius), 90.0f, -90.0f, false)
      path.lineTo(size.width - radius, 0.0f)
      path.arcTo(Rect(size.width - radius, negRadius, size.width + radius, radius), 180.0f, -90.0f, false)
      path.lineTo(size.width, size.height - radius)
      path.arcTo(Rect(size.width - radius, size.height - radius, size.width + radius, size.height + radius), 270.0f, -90.0f, false)
      path.lineTo(radius, size.height)
      path.arcTo(Rect(negRadius, size.height - radius, radius, size.height + radius), 0.0f, -90.0f, false)
      // Target y is radius, where the first arc begins; close then joins back to the start of the
      // first arc.
      path.lineTo(0.0f, radius)
      path.close()
      return path
   }

   override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
      // The radius is in dp, so at density 2 a radius of 6 gives 12 px.
      val radiusPx = with(density) { Dp(radius).toPx() }
      return Outline.Generic(createPath(size, radiusPx))
   }
}
