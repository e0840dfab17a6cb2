/*
 * Single-method callback that hands a TutorialDialogFragment to its implementer.
 */
package app.quameza;

import db.vendo.android.vendigator.view.quameza.TutorialDialogFragment;

public interface QuameZaCallbackListener {
    void onCallback(TutorialDialogFragment fragment);
}
