package app.di3;

import app.katalog.KatalogApi;
import he.e_2;
import he.f_2;
import katalog2.KatalogRepository;

/**
 * Built by ClientModule.provideKatalogClient from the KatalogRepository.
 */
public abstract class KatalogApiProvider implements f_2 {
    public static KatalogApi provideKatalogApi(ClientModule instance, KatalogRepository repository) {
        return (KatalogApi) e_2.c(instance.provideKatalogClient(repository));
    }
}
