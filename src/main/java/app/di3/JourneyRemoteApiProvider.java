/*
 * Supplies JourneyRemoteApi from ClientModule.provideJourneyRemoteApi, given the
 * ManuellLadenRepository; this one uses ClientModule rather than AppModule, and a null result
 * throws.
 */
package app.di3;

import app.auftrag.api.ManuellLadenRepository;
import app.remote.overview.JourneyRemoteApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class JourneyRemoteApiProvider implements Factory {
    public static JourneyRemoteApi provideJourneyRemoteApi(ClientModule instance, ManuellLadenRepository repository) {
        return (JourneyRemoteApi) Preconditions.checkNotNullFromProvides(instance.provideJourneyRemoteApi(repository));
    }
}
