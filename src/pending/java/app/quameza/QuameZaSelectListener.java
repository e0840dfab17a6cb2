/*
 * Single-method callback that hands a KciSuccessfulDialogFragment to its implementer.
 */
package app.quameza;

import db.vendo.android.vendigator.view.quameza.KciSuccessfulDialogFragment;

public interface QuameZaSelectListener {
    void onSelect(KciSuccessfulDialogFragment fragment);
}
