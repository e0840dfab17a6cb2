/*
 * Builds a Compose outline with a quarter circle of the radius cut inward at every corner. Each
 * arc is centred on the corner point itself, and straight edges run between the cuts.
 * createOutline converts the radius to pixels through the density, and createPath traces the
 * corners in the order top-left, top-right, bottom-right, bottom-left.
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

public final class RoundedCornerShape implements Shape {
   private final float radius;

   private RoundedCornerShape(float radius) {
      this.radius = radius;
   }

   public RoundedCornerShape(float radius, DefaultConstructorMarker defaultConstructorMarker) {
      this(radius);
   }

   private final Path createPath(long size, float radius) {
      Path path = AndroidPath_androidKt.Path();
      path.reset();
      float negRadius = -radius;
      // Each arc box spans r on both sides of its corner. At the origin with r = 8 the box is (-8,
      // -8, 8, 8), and the arc runs backward from (0, 8) to (8, 0).
      path.arcTo(new Rect(negRadius, negRadius, radius, radius), 90.0F, -90.0F, false);
      path.lineTo(Size.getWidth(size) - radius, 0.0F);
      path.arcTo(new Rect(Size.getWidth(size) - radius, negRadius, Size.getWidth(size) + radius, radius), 180.0F, -90.0F, false);
      path.lineTo(Size.getWidth(size), Size.getHeight(size) - radius);
      // Centred on (w, h), this arc goes from (w, h-r) to (w-r, h). The next arc mirrors it around
      // (0, h).
      path.arcTo(new Rect(Size.getWidth(size) - radius, Size.getHeight(size) - radius, Size.getWidth(size) + radius, Size.getHeight(size) + radius), 270.0F, -90.0F, false);
      path.lineTo(radius, Size.getHeight(size));
      path.arcTo(new Rect(negRadius, Size.getHeight(size) - radius, radius, Size.getHeight(size) + radius), 0.0F, -90.0F, false);
      // Target y is radius, on the left edge; close then joins back to the start of the first
      // arc.
      path.lineTo(0.0F, radius);
      path.close();
      return path;
   }

   @Override
   public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      Intrinsics.checkNotNullParameter(density, "density");
      // The radius is not clamped, so one larger than half the width or height makes neighbouring
      // cuts overlap.
      float radiusPx = density.toPx(radius);
      return new Outline.Generic(this.createPath(size, radiusPx));
   }
}
