/*
 * Declares a single inject entry point that receives a NutzungsbedingungenActivity.
 */
package app.hilt;

import db.vendo.android.vendigator.view.nutzungsbedingungen.NutzungsbedingungenActivity;

public interface NutzungsbedingungenInjector {
   void inject(NutzungsbedingungenActivity activity);
}
