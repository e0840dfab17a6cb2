/*
 * Callback with a single method that passes a GSDFragment to its implementer.
 */
package app.booking.details;

import db.vendo.android.vendigator.view.buchung.GSDFragment;

public interface WelvovelSelectionListener {
    void onWelvovelSelected(GSDFragment gsdFragment);
}
