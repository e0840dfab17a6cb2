package app.katalog.ui;

import db.vendo.android.vendigator.view.katalog.KatalogActivity;

/**
 * Implemented by the component that supplies KatalogActivity's dependencies.
 */
public interface KatalogInjector {
    void injectKatalogActivity(KatalogActivity katalogActivity);
}
