/*
 * Creates a location.LocationStore backed by the AppDatabase and a LocationMapper through
 * AppModule.provideLocationLocal. This type differs from app.api.LocationStore, and a null result
 * throws.
 */
package app.di3;

import location.LocationStore;
import app.mapper.LocationMapper;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LocationLocalProvider implements Factory {
  public static LocationStore provideLocationLocal(AppModule module, AppDatabase db, LocationMapper mapper) {
    return Preconditions.checkNotNullFromProvides(
        module.provideLocationLocal(db, mapper));
  }
}
