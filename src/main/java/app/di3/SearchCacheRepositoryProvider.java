/*
 * Returns AppModule's SearchCacheRepository, which ParameterizedCallApiProvider also takes as
 * input; a null from the module raises an exception.
 */
package app.di3;

import app.api.SearchCacheRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SearchCacheRepositoryProvider implements Factory {
    public static SearchCacheRepository provideSearchCacheRepository(AppModule instance) {
        return (SearchCacheRepository) Preconditions.checkNotNullFromProvides(instance.provideSearchCacheRepository());
    }
}
