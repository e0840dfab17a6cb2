package app.di3;

import app.cyvinor.api.CyvinorRepository;
import nl.PaymentApi;
import he.e_2;
import he.f_2;

/**
 * Built by ClientModule.provideCyviNorClient from the customer-account repository.
 */
public abstract class PaymentApiProvider implements f_2 {
    public static PaymentApi providePaymentApi(ClientModule instance, CyvinorRepository repository) {
        return (PaymentApi) e_2.c(instance.provideCyviNorClient(repository));
    }
}
