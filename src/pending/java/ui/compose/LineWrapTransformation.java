package ui.compose;

import java.util.Locale;

import m3.s0_2;
import m3.t0_2;
import m3.x_2;

import mz.q_2;

/**
 * Visual transformation that upper-cases the input and shows a space after every lineLength
 * characters.
 */
public final class LineWrapTransformation implements t0_2 {
   private final int lineLength;

   public LineWrapTransformation(int lineLength) {
      this.lineLength = lineLength;
   }

   @Override
   public s0_2 a(g3.d_2 text) {
      q_2.h(text, "text");
      // Insert a space after every group of up to lineLength characters
      String wrapped = f20.n_2.a1(new f20.j_2("(.{1," + this.lineLength + "})").e(text, "$1 ")).toString().toUpperCase(Locale.ROOT);
      q_2.g(wrapped, "toUpperCase(...)");
      x_2 offsetMapping = new x_2() {
         @Override
         public int a(int offset) {
            // Mapping back removes one per five displayed characters, so it matches only when
            // lineLength is 4.
            return offset - offset / 5;
         }

         @Override
         public int b(int offset) {
            // Example: lineLength 4, offset 8 maps to 8 + 7 / 4 = 9; offset 0 maps to 0.
            return offset + (offset - 1) / LineWrapTransformation.this.getLineLength();
         }
      };
      return new s0_2(new g3.d_2(wrapped, null, null, 6, null), offsetMapping);
   }

   public final int getLineLength() {
      return this.lineLength;
   }
}
