/*
 * Needs the ClientModule instance only to call provideReisenuebersichtClient on it. That method
 * checks its repository argument for null first, so a null argument fails before the result check
 * runs.
 */
package app.di3;

import elrinix.ElrinixGateway;
import app.overview.JourneyOverviewRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideReisenuebersichtClientFactory implements Factory {
    /**
     * Returns the JourneyOverviewRepository typed as ElrinixGateway; a null result fails.
     */
    public static ElrinixGateway create(ClientModule clientModule, JourneyOverviewRepository arg1) {
        return (ElrinixGateway) Preconditions.checkNotNullFromProvides(clientModule.provideReisenuebersichtClient(arg1));
    }
}
