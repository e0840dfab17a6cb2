/*
 * Supplies ParameterizedCallApi through AppModule.provideVerbindungRepository from an
 * AuftragConfirmer, the ReiseRepository and the SearchCacheRepository; providers here also build
 * the first and last of these, and a null result throws.
 */
package app.di3;

import app.api.ParameterizedCallApi;
import app.api.SearchCacheRepository;
import app.auftrag.domain.AuftragConfirmer;
import app.reise.repository.ReiseRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ParameterizedCallApiProvider implements Factory {
    public static ParameterizedCallApi provideParameterizedCallApi(AppModule instance, AuftragConfirmer repository, ReiseRepository reise, SearchCacheRepository searchCache) {
        return (ParameterizedCallApi) Preconditions.checkNotNullFromProvides(instance.provideVerbindungRepository(repository, reise, searchCache));
    }
}
