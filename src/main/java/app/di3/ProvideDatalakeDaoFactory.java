/*
 * Obtains CredentialsStorage from AppModule.provideKundeCredentialsStorage given a
 * KundenCredentialsStore, throwing NullPointerException on null. That same type is an input of
 * ProvideDatabaseRepositoryFactory.
 */
package app.di3;

import app.cyvinor.credentials.KundenCredentialsStore;
import app.persistence.CredentialsStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDatalakeDaoFactory implements Factory {
    public static CredentialsStorage create(AppModule module, KundenCredentialsStore arg1) {
        return (CredentialsStorage) Preconditions.checkNotNullFromProvides(module.provideKundeCredentialsStorage(arg1));
    }
}
