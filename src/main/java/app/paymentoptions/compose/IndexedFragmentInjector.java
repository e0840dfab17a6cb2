/*
 * Callback contract through which an IndexedFragment is handed to the implementer.
 */
package app.paymentoptions.compose;

import db.vendo.android.vendigator.view.paymentoptions.IndexedFragment;

public interface IndexedFragmentInjector {
    void onPaymentMethodClick(IndexedFragment fragment);
}
