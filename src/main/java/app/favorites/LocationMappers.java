/*
 * Converts favorites DTOs from the network into domain Location objects. toFavoritLocations maps
 * each FavoritModel through toLocation, keeps list order and wraps the result with the given etag.
 * toLocation fills a Location from the model's ids, names, version and type, converting the type
 * with toLocationType. An empty input list yields FavoritLocations holding an empty list.
 */
package app.favorites;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.favoriten.FavoritModel;
import db.vendo.android.vendigator.data.net.models.favoriten.LocationTypeModel;
import db.vendo.android.vendigator.domain.model.location.FavoritLocations;
import db.vendo.android.vendigator.domain.model.location.Location;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationMappers {

  public static final FavoritLocations toFavoritLocations(List<FavoritModel> dto, String etag) {
    Intrinsics.checkNotNullParameter(dto, "<this>");
    Iterable<FavoritModel> favorites = dto;
    // Presizes the list to the input size; collectionSizeOrDefault uses 10 only for iterables that
    // are not collections, which never happens for this List.
    ArrayList<Location> locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));

    for (FavoritModel favorite : favorites) {
      locations.add(toLocation(favorite));
    }

    return new FavoritLocations(etag, locations);
  }

  public static final Location.LocationType toLocationType(LocationTypeModel $this$locationType) {
    Intrinsics.checkNotNullParameter($this$locationType, "<this>");

    // ADR, ALL, POI and ST each map to the domain constant of the same name; any other value falls
    // through to the exception below.
    switch ($this$locationType) {
      case ADR -> {
        return Location.LocationType.ADR;
      }
      case ALL -> {
        return Location.LocationType.ALL;
      }
      case POI -> {
        return Location.LocationType.POI;
      }
      case ST -> {
        return Location.LocationType.ST;
      }
    }

    throw new NoWhenBranchMatchedException();
  }

  public static final Location toLocation(FavoritModel $this$locationFromDto) {
    Intrinsics.checkNotNullParameter($this$locationFromDto, "<this>");

    // Last use, isLocal and evaNr keep the constructor defaults; the favorite's id and version
    // come from the model.
    return new Location(
        null,
        null,
        $this$locationFromDto.getLocationId(),
        LocationMappers.toLocationType($this$locationFromDto.getLocationTyp()),
        $this$locationFromDto.getLocationName(),
        CollectionsKt.emptyList(),
        true,
        $this$locationFromDto.getName(),
        Location.Companion.getDEFAULT_LAST_USE(),
        false,
        0,
        $this$locationFromDto.getId(),
        Integer.valueOf($this$locationFromDto.getVersion()),
        null
    );
  }
}
