/*
 * Builds the text field color set shared by the app's text fields. It resolves color resources
 * through the current composer and passes them to the textFieldColors bridge, with a transparent
 * background. Any position given 0L is left for the bridge to handle.
 */
package ui.compose;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;

import app.support2.ColorRes;

public abstract class DbComposeDefaultsKt {
   public static final TextFieldColors dbTextFieldColors(androidx.compose.runtime.Composer composer, int changed) {
      // The replaceable group must be closed by the endReplaceableGroup before the return,
      // including when tracing is active, or the composer's group structure goes out of balance.
      composer.startReplaceableGroup(-1505545001);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-1505545001, changed, -1, "db.vendo.android.vendigator.core.commons.compose.dbTextFieldColors (DbComposeDefaults.kt:9)");
      }

      TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
      long transparent = ComposeBridge.colorTransparent();
      // The primary and accent resources are each used twice: primary for the unfocused label and
      // the focused indicator, and accent for the focused label and the color passed right after
      // the transparent background.
      int primary = ColorRes.textFieldPrimary;
      long unfocusedLabelColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(primary, composer, 0);
      int accent = ColorRes.textFieldAccent;
      long focusedLabelColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(accent, composer, 0);
      long unfocusedIndicatorColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.textFieldInactive, composer, 0);
      long focusedIndicatorColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(primary, composer, 0);
      // The resources are read again on each call, so the returned colors follow the current
      // configuration rather than being cached here.
      TextFieldColors colors = ComposeBridge.textFieldColors(textFieldDefaults, 0L, 0L, transparent, androidx.compose.ui.res.ColorResources_androidKt.colorResource(accent, composer, 0), 0L, focusedIndicatorColor, unfocusedIndicatorColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, focusedLabelColor, unfocusedLabelColor, 0L, 0L, 0L, 0L, composer, 384, 0, 48, 1998739);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return colors;
   }
}
