/*
 * Provides a ClusterApi, not a Katalog type, from ClientModule.provideKatalogClient, which wraps
 * the KatalogRepository; a null module result throws an exception.
 */
package app.di3;

import app.api.ClusterApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import katalog2.KatalogRepository;

public abstract class KatalogApiProvider implements Factory {
    public static ClusterApi provideKatalogApi(ClientModule instance, KatalogRepository repository) {
        return (ClusterApi) Preconditions.checkNotNullFromProvides(instance.provideKatalogClient(repository));
    }
}
