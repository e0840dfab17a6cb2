package app.quameza;

import db.vendo.android.vendigator.view.quameza.QuameZaFragment;

/**
 * Callback that receives the QuameZaFragment.
 */
public interface QuameZaSelectionListener {
    void onReiseDetailSelected(QuameZaFragment fragment);
}
