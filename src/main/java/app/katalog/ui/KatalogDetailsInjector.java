/*
 * Declares one method, inject, which receives a KatalogDetailsFragment.
 */
package app.katalog.ui;

import db.vendo.android.vendigator.view.katalog.KatalogDetailsFragment;

public interface KatalogDetailsInjector {
   void inject(KatalogDetailsFragment fragment);
}
