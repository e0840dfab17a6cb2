package app.di3;

import app.api.DatalakeEventApi;
import app.datalake.DataLakeRemoteStore;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Built by AppModule.provideOfferRemoteRepository; the module method name differs from the
 * provided type.
 */
public abstract class DatalakeEventApiProvider implements Factory {
    public static DatalakeEventApi provideDatalakeEventApi(AppModule instance, DataLakeRemoteStore store) {
        return (DatalakeEventApi) Preconditions.checkNotNullFromProvides(instance.provideOfferRemoteRepository(store));
    }
}
