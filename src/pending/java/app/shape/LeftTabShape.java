/*
 * Builds a tab-like Compose outline: both top corners have a quarter circle of the radius cut
 * inward, and both bottom corners are rounded outward. createOutline converts the radius to pixels
 * through the density before createPath traces the edge.
 */
package app.shape;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeftTabShape implements Shape {
   private final float radius;

   private LeftTabShape(float radius) {
      this.radius = radius;
   }

   public LeftTabShape(float radius, DefaultConstructorMarker defaultConstructorMarker) {
      this(radius);
   }

   private final Path createPath(long size, float radius) {
      Path path = AndroidPath_androidKt.Path();
      path.reset();
      float negRadius = -radius;
      // Centred on the origin, this arc runs backward from (0, r) to (r, 0), forming the inward
      // top-left cut. The next arc does the same around (w, 0).
      path.arcTo(new Rect(negRadius, negRadius, radius, radius), 90.0F, -90.0F, false);
      path.lineTo(Size.getWidth(size) - radius, 0.0F);
      path.arcTo(new Rect(Size.getWidth(size) - radius, negRadius, Size.getWidth(size) + radius, radius), 180.0F, -90.0F, false);
      path.lineTo(Size.getWidth(size), Size.getHeight(size) - radius);
      float diameter = 2 * radius;
      // The box (w-2r, h-2r, w, h) centres the arc at (w-r, h-r). Sweeping from 0° to 90° rounds
      // the corner from (w, h-r) to (w-r, h). With r = 8 on a 100 × 40 shape, the box is (84, 24,
      // 100, 40).
      path.arcTo(new Rect(Size.getWidth(size) - diameter, Size.getHeight(size) - diameter, Size.getWidth(size), Size.getHeight(size)), 0.0F, 90.0F, false);
      path.lineTo(radius, Size.getHeight(size));
      path.arcTo(new Rect(0.0F, Size.getHeight(size) - diameter, diameter, Size.getHeight(size)), 90.0F, 90.0F, false);
      path.lineTo(0.0F, radius);
      path.close();
      return path;
   }

   @Override
   public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      Intrinsics.checkNotNullParameter(density, "density");
      float radiusPx = density.toPx(radius);
      return new Outline.Generic(this.createPath(size, radiusPx));
   }
}
