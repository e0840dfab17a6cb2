package app.katalog.ui;

import db.vendo.android.vendigator.view.katalog.KatalogAuswahlFragment;

/**
 * Implemented by the component that supplies KatalogAuswahlFragment's dependencies.
 */
public interface KatalogAuswahlInjector {
    void injectKatalogAuswahlFragment(KatalogAuswahlFragment katalogAuswahlFragment);
}
