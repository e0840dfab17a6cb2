package app.di3;

import app.auftrag.api.ManuellLadenRepository;
import app.remote.overview.JourneyRemoteApi;
import he.e_2;
import he.f_2;

/**
 * Delegates to ClientModule.provideJourneyRemoteApi with the manual-loading repository.
 */
public abstract class JourneyRemoteApiProvider implements f_2 {
    public static JourneyRemoteApi provideJourneyRemoteApi(ClientModule instance, ManuellLadenRepository repository) {
        return (JourneyRemoteApi) e_2.c(instance.provideJourneyRemoteApi(repository));
    }
}
