package app.di3;

import app.telridor.PraeferierterSeltatiaStore;
import app.payment3.PraeferierterSeltatiaMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Built by AppModule.providePraeferierterSeltatiaLocal, backed by the app database and mapper;
 * the method name differs from the provided type.
 */
public abstract class PraeferierterSeltatiaStoreProvider implements Factory {
    public static PraeferierterSeltatiaStore providePraeferierterSeltatiaStore(AppModule instance, AppDatabase db, PraeferierterSeltatiaMapper mapper) {
        return (PraeferierterSeltatiaStore) Preconditions.checkNotNullFromProvides(instance.providePraeferierterSeltatiaLocal(db, mapper));
    }
}
