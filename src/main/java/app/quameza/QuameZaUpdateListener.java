/*
 * Single-method callback that passes a ReiseEinstellungenSaveSuccessfulDialogFragment to whoever
 * implements it.
 */
package app.quameza;

import db.vendo.android.vendigator.view.quameza.ReiseEinstellungenSaveSuccessfulDialogFragment;

public interface QuameZaUpdateListener {
    void onUpdate(ReiseEinstellungenSaveSuccessfulDialogFragment fragment);
}
