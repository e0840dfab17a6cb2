/*
 * Provides PaymentMethodStore from AppModule.providePaymentMethodStore, given the
 * SeltatiaRepository and a VerbindungSuchRemoteSource; the module's return value is checked for
 * null, which throws, and then cast.
 */
package app.di3;

import app.api.PaymentMethodStore;
import app.seltatia.data.VerbindungSuchRemoteSource;
import app.seltatia.data.SeltatiaRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PaymentMethodStoreProvider implements Factory {
    public static PaymentMethodStore providePaymentMethodStore(AppModule instance, SeltatiaRepository repo, VerbindungSuchRemoteSource remoteSource) {
        return (PaymentMethodStore) Preconditions.checkNotNullFromProvides(instance.providePaymentMethodStore(repo, remoteSource));
    }
}
