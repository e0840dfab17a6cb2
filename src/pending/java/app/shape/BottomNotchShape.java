/*
 * Builds a Compose outline with a square top-left corner, a top-right corner rounded outward, and
 * a quarter circle cut inward at both bottom corners. createOutline converts the radius through
 * the density to pixels and passes it to createPath, which traces the edge clockwise from the
 * origin.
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

public final class BottomNotchShape implements Shape {
   private final float radius;

   private BottomNotchShape(float radius) {
      this.radius = radius;
   }

   public BottomNotchShape(float radius, DefaultConstructorMarker defaultConstructorMarker) {
      this(radius);
   }

   private final Path createPath(long size, float radius) {
      Path path = AndroidPath_androidKt.Path();
      path.reset();
      path.lineTo(Size.getWidth(size) - radius, 0.0F);
      float diameter = 2 * radius;
      // The box (w-2r, 0, w, 2r) centres the arc at (w-r, r). Starting at 270° and sweeping 90°,
      // it runs from (w-r, 0) to (w, r). With r = 8 on a 100 × 40 shape, the box is (84, 0, 100,
      // 16).
      path.arcTo(new Rect(Size.getWidth(size) - diameter, 0.0F, Size.getWidth(size), diameter), 270.0F, 90.0F, false);
      path.lineTo(Size.getWidth(size), Size.getHeight(size) - radius);
      // Centred on the corner (w, h) and swept backward from 270° to 180°, this arc bends inward
      // from (w, h-r) to (w-r, h).
      path.arcTo(new Rect(Size.getWidth(size) - radius, Size.getHeight(size) - radius, Size.getWidth(size) + radius, Size.getHeight(size) + radius), 270.0F, -90.0F, false);
      path.lineTo(radius, Size.getHeight(size));
      // Mirrors that cut at (0, h), going from (r, h) to (0, h-r).
      path.arcTo(new Rect(-radius, Size.getHeight(size) - radius, radius, Size.getHeight(size) + radius), 0.0F, -90.0F, false);
      path.lineTo(0.0F, 0.0F);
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
