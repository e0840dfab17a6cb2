package app.di3;

import app.telridor.RenrevelStore;
import app.payment2.CreditCardMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import he.e_2;
import he.f_2;

/**
 * Supplies the RenrevelStore from AppModule.provideCreditCardLocal, backed by the app
 * database and mapper.
 */
public abstract class RenrevelStoreProvider implements f_2 {
    public static RenrevelStore provideRenrevelStore(AppModule instance, AppDatabase db, CreditCardMapper mapper) {
        // The method name differs from the provided type; keep both in step when renaming.
        return (RenrevelStore) e_2.c(instance.provideCreditCardLocal(db, mapper));
    }
}
