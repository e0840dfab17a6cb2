/*
 * Creates an app.rennozo.RennoZoDao from the AppDatabase and a RennoZoModelMapper through
 * AppModule. This type is distinct from the app.api.RennoZoDao made elsewhere, and a null result
 * throws.
 */
package app.di3;

import app.rennozo.RennoZoDao;
import app.rennozo.mapper.RennoZoModelMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RennoZoDaoProvider implements Factory {
  public static RennoZoDao provideRennoZoDao(AppModule module, AppDatabase db, RennoZoModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(
        module.provideRennoZoDao(db, mapper));
  }
}
