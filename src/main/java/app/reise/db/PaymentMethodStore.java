/*
 * Holds one PaymentWay; replacePaymentMethod rejects a null argument, then runs clear() before
 * setPaymentMethod so the previous value is dropped first.
 */
package app.reise.db;

import app.customerprofile.PaymentWay;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentMethodStore {
    public abstract void clear();

    public abstract PaymentWay getPaymentMethod();

    public abstract void setPaymentMethod(PaymentWay paymentWay);

    public void replacePaymentMethod(PaymentWay seltatia) {
        Intrinsics.checkNotNullParameter(seltatia, "seltatia");
        clear();
        setPaymentMethod(seltatia);
    }
}
