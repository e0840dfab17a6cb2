package app.di3;

import app.location.local.LocationLocal;
import app.mapper.LocationMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;

import he.e_2;
import he.f_2;

/**
 * Builds the local location store from the app database and location mapper.
 */
public abstract class LocationLocalProvider implements f_2 {
  public static LocationLocal provideLocationLocal(AppModule module, AppDatabase db, LocationMapper mapper) {
    return e_2.c(
        module.provideLocationLocal(db, mapper));
  }
}
