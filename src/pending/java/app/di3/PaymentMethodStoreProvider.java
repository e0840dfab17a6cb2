package app.di3;

import app.api.PaymentMethodStore;
import app.seltatia.data.VerbindungSuchRemoteSource;
import app.seltatia.data.SeltatiaRepository;
import he.e_2;
import he.f_2;

/**
 * Passes the repository first and the remote source second to AppModule.providePaymentMethodStore.
 */
public abstract class PaymentMethodStoreProvider implements f_2 {
    public static PaymentMethodStore providePaymentMethodStore(AppModule instance, SeltatiaRepository repo, VerbindungSuchRemoteSource remoteSource) {
        return (PaymentMethodStore) e_2.c(instance.providePaymentMethodStore(repo, remoteSource));
    }
}
