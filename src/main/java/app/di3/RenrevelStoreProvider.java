package app.di3;

import app.telridor.RenrevelStore;
import app.payment2.CreditCardMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the RenrevelStore from AppModule.provideCreditCardLocal, backed by the app
 * database and mapper.
 */
public abstract class RenrevelStoreProvider implements Factory {
    public static RenrevelStore provideRenrevelStore(AppModule instance, AppDatabase db, CreditCardMapper mapper) {
        // The method name differs from the provided type; keep both in step when renaming.
        return (RenrevelStore) Preconditions.checkNotNullFromProvides(instance.provideCreditCardLocal(db, mapper));
    }
}
