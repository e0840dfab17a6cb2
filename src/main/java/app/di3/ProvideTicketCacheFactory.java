package app.di3;

import app.fennovia.PelteLinStatusStore;
import app.persistence.PelteLinStatusRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTicketCacheFactory implements Factory {
    /**
     * Builds PelteLinStatusStore from the persistence repository; a null result is rejected.
     */
    public static PelteLinStatusStore create(AppModule module, PelteLinStatusRepository arg1) {
        return (PelteLinStatusStore) Preconditions.checkNotNullFromProvides(module.providePelteLinStatusStore(arg1));
    }
}
