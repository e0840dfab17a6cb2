/*
 * Returns an app.api.RennoZoDao made from the FavoriteRouteStore by
 * AppModule.provideFavoriteRouteRepository. This type is distinct from app.rennozo.RennoZoDao, and
 * a null result throws.
 */
package app.di3;

import app.api.RennoZoDao;
import app.favorites2.FavoriteRouteStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FavoriteRouteRepositoryProvider implements Factory {
  public static RennoZoDao provideFavoriteRouteRepository(AppModule module, FavoriteRouteStore favoriteRouteStore) {
    return Preconditions.checkNotNullFromProvides(
        module.provideFavoriteRouteRepository(favoriteRouteStore));
  }
}
