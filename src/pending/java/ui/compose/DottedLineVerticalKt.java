package ui.compose;

import lz.p;

import mz.q_2;
import mz.s_2;

import n2.e_2;

import u1.f2_2;
import u1.y1_2;

import zy.x_2;

public abstract class DottedLineVerticalKt {
   /**
    * Vertical column of evenly spaced filled dots drawn on a canvas. dashLength defaults to the
    * final dotRadius, which defaults to 4dp.
    */
   public static final void dottedLineVertical(g2.g_2 modifier, float dotRadius, float dashLength, long color, u1.k_2 composer, int changed, int defaults) {
      int dirty = changed;
      q_2.h(modifier, "modifier");
      composer = composer.g(-126465621);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composer.O(modifier) ? 4 : 2) | changed;
      }

      int dotRadiusDefault = defaults & 2;
      if (dotRadiusDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.b(dotRadius) ? 32 : 16;
      }

      // The default of dashLength depends on dotRadius, so it is never treated as static
      if ((changed & 896) == 0) {
         dirty |= ((defaults & 4) == 0 && composer.b(dashLength)) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.d(color) ? 2048 : 1024;
      }

      if ((dirty & 5851) == 1170 && composer.h()) {
         composer.G();
      } else {
         composer.C();
         // On a restart with defaults already resolved, the given values are reused instead of
         // recomputing them.
         if ((changed & 1) != 0 && !composer.I()) {
            composer.G();
            if ((defaults & 4) != 0) {
               dirty &= ~896;
            }
         } else {
            if (dotRadiusDefault != 0) {
               dotRadius = t3.g_2.t(4);
            }

            if ((defaults & 4) != 0) {
               dirty &= ~896;
               dashLength = dotRadius;
            }
         }

         composer.r();
         if (u1.m_2.I()) {
            u1.m_2.T(-126465621, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DottedLineVertical (DottedLineVertical.kt:19)");
         }

         composer.x(2129246953);
         // The draw lambda is rebuilt when dotRadius, dashLength or color changed, since it
         // captures all three.
         boolean invalid = (dirty & 112) == 32 | (dirty & 896) == 256 | (dirty & 7168) == 2048;
         Object cached = composer.y();
         if (invalid || cached == u1.k_2.a.a()) {
            final float dotSize = dotRadius;
            final float spacing = dashLength;
            final class DotsPainter extends s_2 implements lz.l_2 {
               DotsPainter() {
                  super(1);
               }

               public final void render(e_2 drawScope) {
                  q_2.h(drawScope, "$this$Canvas");
                  // dotSize is a diameter in dp here; the circle radius is half of it.
                  float dotPx = drawScope.f1(dotSize);
                  float spacingPx = drawScope.f1(spacing);
                  float radius = drawScope.f1(dotSize) / 2;
                  // Spread the leftover height evenly between the dots
                  float count = (int) (k2.l_2.g(drawScope.c()) / (spacingPx + dotPx));
                  // Zero height or height below one dot plus spacing gives count 0, so gap becomes
                  // infinite or NaN and no dot is drawn.
                  float gap = (k2.l_2.g(drawScope.c()) - count * dotPx) / count;

                  // First dot is offset by half a gap so the leftover space is split equally above
                  // and below.
                  for (float y = gap / 2 + radius; y <= k2.l_2.g(drawScope.c()); y += dotPx + gap) {
                     // Dots are centred horizontally on the canvas.
                     e_2.Q0(drawScope, color, radius, k2.g_2.a(k2.f_2.o(drawScope.q1()), y), 0.0F, n2.i_2.a, null, 0, 104, null);
                  }

               }

               @Override
               public Object invoke(Object o) {
                  this.render((e_2) o);
                  return x_2.a;
               }
            }
            cached = new DotsPainter();
            composer.p(cached);
         }

         lz.l_2 onDraw = (lz.l_2) cached;
         composer.M();
         d1.i_2.a(modifier, onDraw, composer, dirty & 14);
         if (u1.m_2.I()) {
            u1.m_2.S();
         }
      }

      final float dashLengthArg = dashLength;
      f2_2 scope = composer.j();
      if (scope != null) {
         final float dotRadiusArg = dotRadius;
         final class DottedLineRestart extends s_2 implements p {
            DottedLineRestart() {
               super(2);
            }

            public final void render(u1.k_2 innerComposer, int innerChanged) {
               DottedLineVerticalKt.dottedLineVertical(modifier, dotRadiusArg, dashLengthArg, color, innerComposer, y1_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.render((u1.k_2) o, ((Number) o1).intValue());
               return x_2.a;
            }
         }
         scope.a(new DottedLineRestart());
      }

   }
}
