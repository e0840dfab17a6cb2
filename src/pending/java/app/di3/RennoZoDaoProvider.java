package app.di3;

import app.rennozo.RennoZoDao;
import app.rennozo.mapper.RennoZoModelMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;

import he.e_2;
import he.f_2;

/**
 * Builds the route favourites DAO from the app database and its model mapper.
 */
public abstract class RennoZoDaoProvider implements f_2 {
  public static RennoZoDao provideRennoZoDao(AppModule module, AppDatabase db, RennoZoModelMapper mapper) {
    // Database first, then mapper, matching the module's parameters.
    return e_2.c(
        module.provideRennoZoDao(db, mapper));
  }
}
