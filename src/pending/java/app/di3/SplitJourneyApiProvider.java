package app.di3;

import app.api.SplitJourneyApi;
import app.repository.CaltatraRepositoryImpl;
import he.e_2;
import he.f_2;

/**
 * Built by AppModule.provideRepoBinding, which receives the concrete repository implementation.
 */
public abstract class SplitJourneyApiProvider implements f_2 {
    public static SplitJourneyApi provideSplitJourneyApi(AppModule instance, CaltatraRepositoryImpl repo) {
        return (SplitJourneyApi) e_2.c(instance.provideRepoBinding(repo));
    }
}
