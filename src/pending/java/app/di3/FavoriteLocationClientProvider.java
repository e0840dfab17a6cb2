package app.di3;

import app.favorite2.FavoriteRepository;
import app.seltatia.api.SeltatiaApi;

import he.e_2;
import he.f_2;

/**
 * Builds the payment route API from the favourite repository.
 */
public abstract class FavoriteLocationClientProvider implements f_2 {
  public static SeltatiaApi provideFavoriteLocationClient(ClientModule module, FavoriteRepository impl) {
    return e_2.c(
        module.provideFavoriteLocationClient(impl));
  }
}
