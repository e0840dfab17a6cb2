package app.di3;

import app.telridor.PraeferierterSeltatiaStore;
import app.payment3.PraeferierterSeltatiaMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import he.e_2;
import he.f_2;

/**
 * Built by AppModule.providePraeferierterSeltatiaLocal, backed by the app database and mapper;
 * the method name differs from the provided type.
 */
public abstract class PraeferierterSeltatiaStoreProvider implements f_2 {
    public static PraeferierterSeltatiaStore providePraeferierterSeltatiaStore(AppModule instance, AppDatabase db, PraeferierterSeltatiaMapper mapper) {
        return (PraeferierterSeltatiaStore) e_2.c(instance.providePraeferierterSeltatiaLocal(db, mapper));
    }
}
