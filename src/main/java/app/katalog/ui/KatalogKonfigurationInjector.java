package app.katalog.ui;

import db.vendo.android.vendigator.view.katalog.KatalogKonfigurationFragment;

/**
 * Implemented by the component that supplies KatalogKonfigurationFragment's dependencies.
 */
public interface KatalogKonfigurationInjector {
    void injectKatalogKonfigurationFragment(KatalogKonfigurationFragment katalogKonfigurationFragment);
}
