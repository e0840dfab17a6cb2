/*
 * Supplies the PaymentMethodApi that AppModule builds from both the PaymentMethodRepository and
 * the PaymentRemoteSource passed in; checkNotNullFromProvides throws when the module result is
 * null.
 */
package app.di3;

import app.api.PaymentMethodApi;
import nm.PaymentMethodRepository;
import nm.PaymentRemoteSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PaymentMethodApiProvider implements Factory {
    public static PaymentMethodApi providePaymentMethodApi(AppModule instance, PaymentMethodRepository paymentMethodRepository, PaymentRemoteSource paymentMethodRemoteSource) {
        return (PaymentMethodApi) Preconditions.checkNotNullFromProvides(instance.providePaymentMethodApi(paymentMethodRepository, paymentMethodRemoteSource));
    }
}
