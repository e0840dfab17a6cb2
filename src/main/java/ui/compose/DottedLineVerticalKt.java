/*
 * Draws a vertical column of filled dots, centered horizontally within the composable's bounds.
 * The function records which arguments changed, resolves the defaults (dot size 4dp, dash length
 * equal to the dot size), and remembers a draw lambda that is rebuilt only when size, spacing or
 * color change. A restart lambda lets the runtime redraw it with the same resolved values.
 */
package ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public abstract class DottedLineVerticalKt {
   /**
    * modifier must be non-null. Bits 1, 2, 4 and 8 of defaults mark modifier, dotRadius,
    * dashLength and color as omitted. color has no default assigned, so its bit only affects the
    * dirty mask.
    */
   public static final void dottedLineVertical(androidx.compose.ui.Modifier modifier, float dotRadius, float dashLength, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      composer = composer.startRestartGroup(-126465621);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      }

      int dotRadiusDefault = defaults & 2;
      if (dotRadiusDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changed(dotRadius) ? 32 : 16;
      }

      // The default of dashLength depends on dotRadius, so it is never treated as static
      if ((changed & 896) == 0) {
         dirty |= ((defaults & 4) == 0 && composer.changed(dashLength)) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.changed(color) ? 2048 : 1024;
      }

      // When nothing changed and skipping is allowed, the whole body is skipped, including the
      // default resolution, so the values captured from the previous pass are reused.
      if ((dirty & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // On a restart (bit 1 set in changed) with defaults still valid, the stored defaults are
         // kept and not computed again. The dashLength slot is still cleared when that argument
         // was defaulted.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               // Clearing the slot makes a defaulted dashLength neither changed nor unchanged, so
               // it does not by itself rebuild the remembered painter.
               dirty &= ~896;
            }
         } else {
            if (dotRadiusDefault != 0) {
               dotRadius = ComposeBridge.dp(4);
            }

            if ((defaults & 4) != 0) {
               dirty &= ~896;
               // This must run after dotRadius is resolved, so a defaulted dashLength copies the
               // final dot size. With both omitted, both are 4dp.
               dashLength = dotRadius;
            }
         }

         composer.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-126465621, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DottedLineVertical (DottedLineVertical.kt:19)");
         }

         composer.startReplaceableGroup(2129246953);
         // The painter is rebuilt when the dot size, spacing or color slot reads as changed. A
         // slot filled by a default or cleared above never triggers a rebuild.
         boolean invalid = (dirty & 112) == 32 | (dirty & 896) == 256 | (dirty & 7168) == 2048;
         Object cached = composer.rememberedValue();
         if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            final float dotSize = dotRadius;
            final float spacing = dashLength;
            final class DotsPainter extends Lambda implements kotlin.jvm.functions.Function1 {
               DotsPainter() {
                  super(1);
               }

               public final void render(DrawScope drawScope) {
                  Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                  float dotPx = ComposeBridge.toPx(drawScope, dotSize);
                  float spacingPx = ComposeBridge.toPx(drawScope, spacing);
                  // The dotRadius argument is used as the dot's diameter: the drawn circle's
                  // radius is half of it in pixels.
                  float radius = ComposeBridge.toPx(drawScope, dotSize) / 2;
                  // Spread the leftover height evenly between the dots
                  float count = (int) (ComposeBridge.sizeHeight(ComposeBridge.drawSize(drawScope)) / (spacingPx + dotPx));
                  // Example: with a height of 100px, a dot of 10px and spacing of 10px, count =
                  // (int)(100/20) = 5 and gap = (100 - 50)/5 = 10. When the height is smaller than
                  // one dot plus spacing, count is 0 and the float division gives Infinity or NaN,
                  // which leaves the loop below with nothing to draw.
                  float gap = (ComposeBridge.sizeHeight(ComposeBridge.drawSize(drawScope)) - count * dotPx) / count;

                  // Starting at half a gap plus the radius puts each dot in the middle of its
                  // slot. In the example the centers are at 10, 30, 50, 70 and 90, and the next
                  // one at 110 is past the height, so the loop ends.
                  for (float y = gap / 2 + radius; y <= ComposeBridge.sizeHeight(ComposeBridge.drawSize(drawScope)); y += dotPx + gap) {
                     ComposeBridge.drawCircle(drawScope, color, radius, androidx.compose.ui.geometry.OffsetKt.Offset(ComposeBridge.offsetX(ComposeBridge.drawCenter(drawScope)), y), 0.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, 0, 104, null);
                  }

               }

               @Override
               public Object invoke(Object o) {
                  this.render((DrawScope) o);
                  return Unit.INSTANCE;
               }
            }
            cached = new DotsPainter();
            composer.updateRememberedValue(cached);
         }

         kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) cached;
         composer.endReplaceableGroup();
         // Only the modifier's dirty slot is passed on, because modifier is the only one of
         // Canvas's own arguments that comes from here. onDraw is the remembered instance.
         androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, dirty & 14);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // dashLength is captured after default resolution, so the restart passes the resolved
      // spacing and not the caller's original value.
      final float dashLengthArg = dashLength;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final float dotRadiusArg = dotRadius;
         final class DottedLineRestart extends Lambda implements Function2 {
            DottedLineRestart() {
               super(2);
            }

            public final void render(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
               // Together with bit 1 in changed, the captured values let a restart reuse the
               // previous defaults through the startDefaults branch.
               DottedLineVerticalKt.dottedLineVertical(modifier, dotRadiusArg, dashLengthArg, color, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.render((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new DottedLineRestart());
      }

   }
}
