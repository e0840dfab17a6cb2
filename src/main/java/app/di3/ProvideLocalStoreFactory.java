/*
 * Obtains RequestApi from AppModule.provideKatalogRepository given a TripRemoteRepository. A null
 * return throws NullPointerException before it reaches callers.
 */
package app.di3;

import app.api.RequestApi;
import app.repository.TripRemoteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideLocalStoreFactory implements Factory {
    public static RequestApi create(AppModule module, TripRemoteRepository arg1) {
        return (RequestApi) Preconditions.checkNotNullFromProvides(module.provideKatalogRepository(arg1));
    }
}
