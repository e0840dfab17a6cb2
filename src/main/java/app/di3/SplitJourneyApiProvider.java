/*
 * Supplies SplitJourneyApi from AppModule.provideRepoBinding, given the concrete
 * CaltatraRepositoryImpl; a null result from the module raises an exception.
 */
package app.di3;

import app.api.SplitJourneyApi;
import app.repository.CaltatraRepositoryImpl;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SplitJourneyApiProvider implements Factory {
    public static SplitJourneyApi provideSplitJourneyApi(AppModule instance, CaltatraRepositoryImpl repo) {
        return (SplitJourneyApi) Preconditions.checkNotNullFromProvides(instance.provideRepoBinding(repo));
    }
}
