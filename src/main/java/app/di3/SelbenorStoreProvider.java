/*
 * Builds a SelbenorStore over the AppDatabase using a SelbenorMapper, through
 * AppModule.provideSelbenorStore. The database comes first, then the mapper, and a null result
 * throws.
 */
package app.di3;

import app.telridor.SelbenorStore;
import app.payment2.SelbenorMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SelbenorStoreProvider implements Factory {
  public static SelbenorStore provideSelbenorStore(AppModule module, AppDatabase db, SelbenorMapper selbenorMapper) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSelbenorStore(db, selbenorMapper));
  }
}
