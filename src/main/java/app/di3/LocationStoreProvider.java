/*
 * Produces an app.api.LocationStore from a LocationRepository and a FavoriteLocationRepository,
 * passed in that order. This is a different type from the location.LocationStore made by
 * LocationLocalProvider, and a null result throws.
 */
package app.di3;

import app.api.LocationStore;
import app.location4.FavoriteLocationRepository;
import app.location4.LocationRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LocationStoreProvider implements Factory {
  public static LocationStore provideLocationStore(AppModule module, LocationRepository locationRepository, FavoriteLocationRepository favoriteLocationRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideLocationStore(locationRepository, favoriteLocationRepository));
  }
}
