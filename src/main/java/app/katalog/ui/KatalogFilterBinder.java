/*
 * Declares a single callback that receives a KatalogFilterFragment to bind.
 */
package app.katalog.ui;

import db.vendo.android.vendigator.view.katalog.KatalogFilterFragment;

public interface KatalogFilterBinder {
   void bind(KatalogFilterFragment fragment);
}
