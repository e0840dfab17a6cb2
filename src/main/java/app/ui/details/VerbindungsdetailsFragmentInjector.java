/*
 * Contract that a component implements to fill a VerbindungsdetailsFragment's dependencies.
 */
package app.ui.details;

import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment;

public interface VerbindungsdetailsFragmentInjector {
    void inject(VerbindungsdetailsFragment fragment);
}
