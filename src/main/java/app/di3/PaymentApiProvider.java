/*
 * Exposes the CyvinorRepository-backed client as nl.PaymentApi; the ClientModule result goes
 * through checkNotNullFromProvides, which throws on null, and is then cast to PaymentApi.
 */
package app.di3;

import app.cyvinor.api.CyvinorRepository;
import nl.PaymentApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Built by ClientModule.provideCyviNorClient from the customer-account repository.
 */
public abstract class PaymentApiProvider implements Factory {
    public static PaymentApi providePaymentApi(ClientModule instance, CyvinorRepository repository) {
        return (PaymentApi) Preconditions.checkNotNullFromProvides(instance.provideCyviNorClient(repository));
    }
}
