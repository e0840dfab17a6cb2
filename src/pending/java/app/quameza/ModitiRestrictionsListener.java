/*
 * Callback interface whose single method receives a QuameZaAbschnittsAuswahlFragment.
 */
package app.quameza;

import db.vendo.android.vendigator.view.quameza.QuameZaAbschnittsAuswahlFragment;

public interface ModitiRestrictionsListener {
    void onRestrictionsAction(QuameZaAbschnittsAuswahlFragment quameZaAbschnittsAuswahlFragment);
}
