/*
 * Outline of a rectangle with a square top-left corner, a rounded top-right corner and both bottom
 * corners cut inward by a quarter circle centred on the corner. createOutline turns the dp radius
 * into pixels before building the path.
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

class BottomNotchShape private constructor(private val radius: Float) : Shape {
   constructor(radius: Float, defaultConstructorMarker: DefaultConstructorMarker?) : this(radius)

   private fun createPath(size: Size, radius: Float): Path {
      val path = Path()
      path.reset()
      path.lineTo(size.width - radius, 0.0f)
      val diameter = 2 * radius
      path.arcTo(Rect(size.width - diameter, 0.0f, size.width, diameter), 270.0f, 90.0f, false)
      path.lineTo(size.width, size.height - radius)
      // Centred on the corner (w, h) and swept counter-clockwise, so the arc bends into the shape:
      // with size 100×40 and radius 8 it runs from (100, 32) to (92, 40).
      path.arcTo(Rect(size.width - radius, size.height - radius, size.width + radius, size.height + radius), 270.0f, -90.0f, false)
      path.lineTo(radius, size.height)
      path.arcTo(Rect(-radius, size.height - radius, radius, size.height + radius), 0.0f, -90.0f, false)
      path.lineTo(0.0f, 0.0f)
      path.close()
      return path
   }

   override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
      val radiusPx = with(density) { Dp(radius).toPx() }
      return Outline.Generic(createPath(size, radiusPx))
   }
}
