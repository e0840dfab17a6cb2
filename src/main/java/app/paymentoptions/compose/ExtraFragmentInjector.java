/*
 * Callback contract through which a PaymentMethodFragment is handed to the implementer.
 */
package app.paymentoptions.compose;

import db.vendo.android.vendigator.view.paymentoptions.PaymentMethodFragment;

public interface ExtraFragmentInjector {
    void onPaymentItem(PaymentMethodFragment fragment);
}
