/*
 * Draws the navigation icon as a composable two-argument lambda. It loads a painter from the
 * stored drawable resource id and passes it, with the stored content description, to
 * ComposeBridge.icon. ToolbarWithNavIcon creates one of these each time its button content runs
 * and uses it as the IconButton content.
 */
package toolbar;

import ui.compose.ComposeBridge;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

// Icon drawn inside the navigation icon button.
final class TitleTextContent extends Lambda implements Function2 {
   /**
    * Drawable resource id, resolved to a painter on every composition of Content.
    */
   final int iconResId;
   /**
    * Accessibility text passed to the icon unchanged.
    */
   final String contentDescription;

   TitleTextContent(int iconResId, String contentDescription) {
      super(2);
      this.iconResId = iconResId;
      this.contentDescription = contentDescription;
   }

   public final void Content(Composer composer, int changed) {
      // When the masked flags equal 2 (nothing reported changed) and the composer allows skipping,
      // the icon drawn last time is kept and nothing is emitted again.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1960842262, changed, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBToolbarWithNavIcon.<anonymous>.<anonymous> (DBToolbar.kt:77)");
         }

         ComposeBridge.icon(PainterResources_androidKt.painterResource(this.iconResId, composer, 0), this.contentDescription, null, 0L, composer, 8, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Unboxes the generic arguments into the composer and the int flags before composing.
      this.Content((Composer)o, ((Number)o1).intValue());
      return Unit.INSTANCE;
   }
}
