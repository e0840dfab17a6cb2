package app.paymentoptions.compose;

import db.vendo.android.vendigator.view.paymentoptions.RenrevelListFragment;

/**
 * Single-method contract that receives a RenrevelListFragment instance from its caller.
 */
public interface ChoiceFragmentInjector {
    void onPaymentSelected(RenrevelListFragment fragment);
}
