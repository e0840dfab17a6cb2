package app.di3;

import app.api.SearchCacheRepository;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideSearchCacheRepository, which takes no arguments.
 */
public abstract class SearchCacheRepositoryProvider implements f_2 {
    public static SearchCacheRepository provideSearchCacheRepository(AppModule instance) {
        return (SearchCacheRepository) e_2.c(instance.provideSearchCacheRepository());
    }
}
