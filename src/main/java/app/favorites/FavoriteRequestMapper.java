/*
 * Builds the network request bodies for creating and updating a favorite location from the
 * service's parameter objects. Both copy the location id, location name and display name unchanged
 * and convert the domain location type through LocationTypeMapper. The update body also carries
 * the version from the params.
 */
package app.favorites;

import app.location.FavoriteLocationService;

import db.vendo.android.vendigator.data.net.models.favoriten.FavoritCreateModel;
import db.vendo.android.vendigator.data.net.models.favoriten.FavoritUpdateModel;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRequestMapper {

  public FavoriteRequestMapper() {
  }

  public final FavoritCreateModel toCreateModel(FavoriteLocationService.CreateFavoriteParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    return new FavoritCreateModel(
        params.getLocationId(),
        params.getLocationName(),
        LocationTypeMapper.toLocationTypeModel(params.getLocationTyp()),
        params.getName()
    );
  }

  /**
   * Argument order differs from the create model: the version sits between the location type and
   * the name.
   */
  public final FavoritUpdateModel toUpdateModel(FavoriteLocationService.UpdateFavoriteParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    return new FavoritUpdateModel(
        params.getLocationId(),
        params.getLocationName(),
        LocationTypeMapper.toLocationTypeModel(params.getLocationTyp()),
        params.getVersion(),
        params.getName()
    );
  }
}
