package ui.compose;

import l2.k1_2;

import r1.o2_2;
import r1.p2_2;

import app.support2.ColorRes;

public abstract class DbComposeDefaultsKt {
   /**
    * Text field colors: transparent background, accent cursor, primary focused indicator and
    * unfocused label, accent focused label.
    */
   public static final o2_2 dbTextFieldColors(u1.k_2 composer, int changed) {
      composer.x(-1505545001);
      if (u1.m_2.I()) {
         u1.m_2.T(-1505545001, changed, -1, "db.vendo.android.vendigator.core.commons.compose.dbTextFieldColors (DbComposeDefaults.kt:9)");
      }

      p2_2 textFieldDefaults = p2_2.a;
      long transparent = k1_2.b.d();
      int primary = ColorRes.textFieldPrimary;
      long unfocusedLabelColor = d3.b_2.a(primary, composer, 0);
      int accent = ColorRes.textFieldAccent;
      long focusedLabelColor = d3.b_2.a(accent, composer, 0);
      long unfocusedIndicatorColor = d3.b_2.a(ColorRes.textFieldInactive, composer, 0);
      long focusedIndicatorColor = d3.b_2.a(primary, composer, 0);
      // A 0L color keeps the library default for that slot; the trailing ints tell it which ones
      // were supplied.
      o2_2 colors = textFieldDefaults.d(0L, 0L, transparent, d3.b_2.a(accent, composer, 0), 0L, focusedIndicatorColor, unfocusedIndicatorColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, focusedLabelColor, unfocusedLabelColor, 0L, 0L, 0L, 0L, composer, 384, 0, 48, 1998739);
      if (u1.m_2.I()) {
         u1.m_2.S();
      }

      composer.M();
      return colors;
   }
}
