/*
 * Builds a Compose outline whose two top corners are rounded outward and whose two bottom corners
 * have a quarter circle of the radius cut inward. createOutline converts the radius through the
 * density to pixels, and createPath traces the outline clockwise from the top-left arc.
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

public final class TopRightCutShape implements Shape {
   private final float radius;

   private TopRightCutShape(float radius) {
      this.radius = radius;
   }

   public TopRightCutShape(float radius, DefaultConstructorMarker defaultConstructorMarker) {
      this(radius);
   }

   private final Path createPath(long size, float radius) {
      Path path = AndroidPath_androidKt.Path();
      path.reset();
      float diameter = 2 * radius;
      // The box (0, 0, 2r, 2r) centres the arc at (r, r). Starting at 180° and sweeping 90°, it
      // goes from (0, r) to (r, 0), rounding the top-left corner. With r = 8 the box is (0, 0, 16,
      // 16).
      path.arcTo(new Rect(0.0F, 0.0F, diameter, diameter), 180.0F, 90.0F, false);
      path.lineTo(Size.getWidth(size) - radius, 0.0F);
      path.arcTo(new Rect(Size.getWidth(size) - diameter, 0.0F, Size.getWidth(size), diameter), 270.0F, 90.0F, false);
      path.lineTo(Size.getWidth(size), Size.getHeight(size) - radius);
      // Centred on (w, h), this arc sweeps backward from (w, h-r) to (w-r, h), making the inward
      // bottom-right cut. The arc after it mirrors this at (0, h).
      path.arcTo(new Rect(Size.getWidth(size) - radius, Size.getHeight(size) - radius, Size.getWidth(size) + radius, Size.getHeight(size) + radius), 270.0F, -90.0F, false);
      path.lineTo(radius, Size.getHeight(size));
      float negRadius = -radius;
      path.arcTo(new Rect(negRadius, Size.getHeight(size) - radius, radius, Size.getHeight(size) + radius), 0.0F, -90.0F, false);
      // Ends at the top-left arc start at y = radius; close draws the segment back to the first arc
      // start.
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
