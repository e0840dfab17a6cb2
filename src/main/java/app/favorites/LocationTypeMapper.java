/*
 * Maps a domain location type back to the network LocationTypeModel, the reverse of
 * LocationMappers.toLocationType. ADR, ALL, POI and ST each map to the constant of the same name,
 * and an unmatched value throws NoWhenBranchMatchedException.
 */
package app.favorites;

import db.vendo.android.vendigator.data.net.models.favoriten.LocationTypeModel;
import db.vendo.android.vendigator.domain.model.location.Location;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationTypeMapper {

  public static final LocationTypeModel toLocationTypeModel(Location.LocationType $this$mapped) {
    Intrinsics.checkNotNullParameter($this$mapped, "<this>");

    switch ($this$mapped) {
      case ADR -> {
        return LocationTypeModel.ADR;
      }
      case ALL -> {
        return LocationTypeModel.ALL;
      }
      case POI -> {
        return LocationTypeModel.POI;
      }
      case ST -> {
        return LocationTypeModel.ST;
      }
    }

    throw new NoWhenBranchMatchedException();
  }
}
