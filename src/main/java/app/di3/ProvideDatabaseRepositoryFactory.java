/*
 * Obtains KundeLocalStore from AppModule.provideKundenLocal with the AppDatabase, KundeMapper,
 * CredentialsStorage and TimestampProvider, in that order. The CredentialsStorage is the type that
 * ProvideDatalakeDaoFactory returns, and a null result throws NullPointerException.
 */
package app.di3;

import app.api.TimestampProvider;
import app.kunde.mapper.KundeMapper;
import app.telridor.KundeLocalStore;
import app.persistence.CredentialsStorage;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDatabaseRepositoryFactory implements Factory {
    public static KundeLocalStore create(AppModule module, AppDatabase database, KundeMapper arg2, CredentialsStorage arg3, TimestampProvider arg4) {
        return (KundeLocalStore) Preconditions.checkNotNullFromProvides(module.provideKundenLocal(database, arg2, arg3, arg4));
    }
}
