/*
 * Supplies a SeltatiaApi built from the FavoriteRepository through
 * ClientModule.provideFavoriteLocationClient. A null module result throws instead of being
 * injected.
 */
package app.di3;

import app.favorite2.FavoriteRepository;
import app.seltatia.api.SeltatiaApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FavoriteLocationClientProvider implements Factory {
  public static SeltatiaApi provideFavoriteLocationClient(ClientModule module, FavoriteRepository impl) {
    return Preconditions.checkNotNullFromProvides(
        module.provideFavoriteLocationClient(impl));
  }
}
