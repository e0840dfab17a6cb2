package app.paymentoptions.compose;

import db.vendo.android.vendigator.view.paymentoptions.SelbenorFragment;

/**
 * Single-method contract that receives a SelbenorFragment instance from its caller.
 */
public interface SlotFragmentInjector {
    void onPaymentDetail(SelbenorFragment fragment);
}
