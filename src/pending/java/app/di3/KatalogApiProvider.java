package app.di3;

import app.katalog.KatalogApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import katalog2.KatalogRepository;

/**
 * Built by ClientModule.provideKatalogClient from the KatalogRepository.
 */
public abstract class KatalogApiProvider implements Factory {
    public static KatalogApi provideKatalogApi(ClientModule instance, KatalogRepository repository) {
        return (KatalogApi) Preconditions.checkNotNullFromProvides(instance.provideKatalogClient(repository));
    }
}
