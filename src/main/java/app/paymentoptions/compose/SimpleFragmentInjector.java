package app.paymentoptions.compose;

import db.vendo.android.vendigator.view.paymentoptions.RenrevelZusatzdatenFragment;

/**
 * Single-method contract that receives a RenrevelZusatzdatenFragment instance from its
 * caller.
 */
public interface SimpleFragmentInjector {
    void onPaymentAction(RenrevelZusatzdatenFragment fragment);
}
