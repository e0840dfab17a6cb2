package app.di3;

import app.api.LocationStore;
import app.location4.FavoriteLocationRepository;
import app.location4.LocationRepository;

import he.e_2;
import he.f_2;

/**
 * Builds the location store from the location and favourite location repositories.
 */
public abstract class LocationStoreProvider implements f_2 {
  public static LocationStore provideLocationStore(AppModule module, LocationRepository locationRepository, FavoriteLocationRepository favoriteLocationRepository) {
    // The location repository comes first, then the favourite repository; both are forwarded
    // unchanged.
    return e_2.c(
        module.provideLocationStore(locationRepository, favoriteLocationRepository));
  }
}
