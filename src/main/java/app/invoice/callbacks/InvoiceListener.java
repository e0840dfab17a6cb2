/*
 * Callback interface with one method that receives an InvoiceProfileAddressFragment.
 */
package app.invoice.callbacks;

import db.vendo.android.vendigator.view.invoice.InvoiceProfileAddressFragment;

public interface InvoiceListener {

    void onInvoiceAction(InvoiceProfileAddressFragment invoiceProfileAddressFragment);

}
