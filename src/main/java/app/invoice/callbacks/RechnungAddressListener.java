/*
 * Callback interface with one method that takes a RechnungAddressActivity.
 */
package app.invoice.callbacks;

import db.vendo.android.vendigator.view.invoice.RechnungAddressActivity;

public interface RechnungAddressListener {

    void onAddressSelected(RechnungAddressActivity rechnungAddressActivity);

}
