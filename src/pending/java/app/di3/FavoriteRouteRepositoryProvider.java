package app.di3;

import app.api.FavoriteRouteRepository;
import app.favorites2.FavoriteRouteStore;

import he.e_2;
import he.f_2;

/**
 * Builds the favourite route repository from the favourite route store.
 */
public abstract class FavoriteRouteRepositoryProvider implements f_2 {
  public static FavoriteRouteRepository provideFavoriteRouteRepository(AppModule module, FavoriteRouteStore favoriteRouteStore) {
    return e_2.c(
        module.provideFavoriteRouteRepository(favoriteRouteStore));
  }
}
