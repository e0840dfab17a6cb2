package app.di3;

import app.api.PaymentMethodApi;
import nm.PaymentMethodRepository;
import nm.PaymentRemoteSource;
import he.e_2;
import he.f_2;

/**
 * Passes the local repository first and the remote source second to
 * AppModule.providePaymentMethodApi.
 */
public abstract class PaymentMethodApiProvider implements f_2 {
    public static PaymentMethodApi providePaymentMethodApi(AppModule instance, PaymentMethodRepository paymentMethodRepository, PaymentRemoteSource paymentMethodRemoteSource) {
        return (PaymentMethodApi) e_2.c(instance.providePaymentMethodApi(paymentMethodRepository, paymentMethodRemoteSource));
    }
}
