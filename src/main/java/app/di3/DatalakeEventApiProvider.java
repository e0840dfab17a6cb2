/*
 * Supplies DatalakeEventApi from AppModule.provideOfferRemoteRepository, given the
 * DataLakeService, so that module method is the one to change for this binding; a null result
 * throws.
 */
package app.di3;

import app.api.DatalakeEventApi;
import app.datalake2.DataLakeService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DatalakeEventApiProvider implements Factory {
    public static DatalakeEventApi provideDatalakeEventApi(AppModule instance, DataLakeService store) {
        return (DatalakeEventApi) Preconditions.checkNotNullFromProvides(instance.provideOfferRemoteRepository(store));
    }
}
