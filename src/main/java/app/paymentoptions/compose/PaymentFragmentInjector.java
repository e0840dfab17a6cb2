/*
 * Callback contract through which an AddCreditCardFragment is handed to the implementer.
 */
package app.paymentoptions.compose;

import db.vendo.android.vendigator.view.paymentoptions.AddCreditCardFragment;

public interface PaymentFragmentInjector {
    void onCardAction(AddCreditCardFragment cardFragment);
}
