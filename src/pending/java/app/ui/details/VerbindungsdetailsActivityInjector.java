/*
 * Contract that a component implements to fill a VerbindungsdetailsActivity's dependencies.
 */
package app.ui.details;

import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsActivity;

public interface VerbindungsdetailsActivityInjector {
    void inject(VerbindungsdetailsActivity activity);
}
