package app.di3;

import app.api.DatalakeEventApi;
import app.datalake.DataLakeRemoteStore;
import he.e_2;
import he.f_2;

/**
 * Built by AppModule.provideOfferRemoteRepository; the module method name differs from the
 * provided type.
 */
public abstract class DatalakeEventApiProvider implements f_2 {
    public static DatalakeEventApi provideDatalakeEventApi(AppModule instance, DataLakeRemoteStore store) {
        return (DatalakeEventApi) e_2.c(instance.provideOfferRemoteRepository(store));
    }
}
