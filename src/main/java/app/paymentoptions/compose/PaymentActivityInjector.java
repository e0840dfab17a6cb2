package app.paymentoptions.compose;

import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity;

/**
 * Single-method contract that receives a RenrevelActivity instance from its caller.
 */
public interface PaymentActivityInjector {
    void onRenrevel(RenrevelActivity activity);
}
