/*
 * Contract for a screen presenter: set the screen context first, then call start.
 */
package payment.options;

import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity;

public interface PaymentOptionsPresenter {
    void setScreenContext(RenrevelActivity.Companion.ScreenContext screenContext);
    void start();
}
