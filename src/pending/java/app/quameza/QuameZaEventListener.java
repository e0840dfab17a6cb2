/*
 * Single-method callback that delivers a ReiseEinstellungenFragment to its implementer.
 */
package app.quameza;

import db.vendo.android.vendigator.view.quameza.ReiseEinstellungenFragment;

public interface QuameZaEventListener {
    void onEvent(ReiseEinstellungenFragment fragment);
}
