/*
 * Contract that a component implements to fill a VerbindungsdetailsSupportFragment's dependencies.
 */
package app.ui.details;

import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsSupportFragment;

public interface VerbindungsdetailsComponentInjector {
    void inject(VerbindungsdetailsSupportFragment verbindungsdetailsSupportFragment);
}
