/*
 * Callback contract through which a CreditCardProcessInfoFragment is handed to the implementer.
 */
package app.paymentoptions.compose;

import db.vendo.android.vendigator.view.paymentoptions.CreditCardProcessInfoFragment;

public interface OtherFragmentInjector {
    void onPaymentChange(CreditCardProcessInfoFragment fragment);
}
