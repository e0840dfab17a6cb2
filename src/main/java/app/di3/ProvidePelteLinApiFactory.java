/*
 * Calls ClientModule.providePelteLinApi with the app.peltelin PelteLinStatusRepository. This is
 * not the app.persistence class of the same name that ProvideTicketCacheFactory passes to
 * AppModule.
 */
package app.di3;

import app.peltelin.PelteLinStatusRepository;
import app.fennovia.PelteLinApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePelteLinApiFactory implements Factory {
    /**
     * Returns the status repository typed as PelteLinApi; null fails.
     */
    public static PelteLinApi create(ClientModule clientModule, PelteLinStatusRepository arg1) {
        return (PelteLinApi) Preconditions.checkNotNullFromProvides(clientModule.providePelteLinApi(arg1));
    }
}
