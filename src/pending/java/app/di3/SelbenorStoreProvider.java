package app.di3;

import app.telridor.SelbenorStore;
import app.payment2.SelbenorMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;

import he.e_2;
import he.f_2;

/**
 * Builds the direct debit store from the app database and its mapper.
 */
public abstract class SelbenorStoreProvider implements f_2 {
  public static SelbenorStore provideSelbenorStore(AppModule module, AppDatabase db, SelbenorMapper selbenorMapper) {
    // Database first, then mapper, matching the module's signature.
    return e_2.c(
        module.provideSelbenorStore(db, selbenorMapper));
  }
}
