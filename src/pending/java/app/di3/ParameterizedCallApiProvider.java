package app.di3;

import app.api.ParameterizedCallApi;
import app.api.SearchCacheRepository;
import app.auftrag.domain.AuftragConfirmer;
import app.reise.repository.ReiseRepository;
import he.e_2;
import he.f_2;

/**
 * Built by AppModule.provideVerbindungRepository; argument order must match that method:
 * confirmer, reise, search cache.
 */
public abstract class ParameterizedCallApiProvider implements f_2 {
    public static ParameterizedCallApi provideParameterizedCallApi(AppModule instance, AuftragConfirmer repository, ReiseRepository reise, SearchCacheRepository searchCache) {
        return (ParameterizedCallApi) e_2.c(instance.provideVerbindungRepository(repository, reise, searchCache));
    }
}
