/*
 * Converts locations between the domain Location, the cached LocalLocation and the Android
 * platform location. toLocationCache flattens coordinates into two doubles and toLocation rebuilds
 * them, so a location stored without coordinates comes back with Coordinates(0.0, 0.0) instead of
 * null.
 */
package app.mapper;

import app.customerprofile.LocalLocation;

import db.vendo.android.vendigator.domain.model.location.Coordinates;
import db.vendo.android.vendigator.domain.model.location.Location;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationMappers {
    public static final LocalLocation toLocationCache(Location location) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        // Null coordinates are written as latitude and longitude 0.0, and the row id is passed as
        // 0L whatever the input.
        return new LocalLocation(0L,
                location.getLocationId(),
                location.getName(),
                location.getLastUse(),
                location.isFavorite(),
                location.getLocationType(),
                location.getFavoriteName(),
                location.getFavoriteId(),
                location.getFavoriteVersion(),
                location.getCoordinates() != null ? location.getCoordinates().getLatitude() : 0.0,
                location.getCoordinates() != null ? location.getCoordinates().getLongitude() : 0.0,
                location.getEvaNr(),
                location.getProducts());
    }

    /**
     * Only latitude and longitude are copied from the Android Location; anything else it carries,
     * such as altitude or accuracy, is dropped.
     */
    public static final Coordinates toCoordinates(android.location.Location location) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        return new Coordinates(location.getLatitude(), location.getLongitude());
    }

    public static final Location toLocation(LocalLocation localLocation) {
        // Distance and weight come back as 0, and the boolean after lastUse is true;
        // LocationModelMappers.toLocation passes false in that position, so Locations built by the
        // two mappers differ there.
        Intrinsics.checkNotNullParameter(localLocation, "<this>");
        // Missing stored coordinates become 0.0, so a location always gets Coordinates back;
        // absent products become an empty list.
        return new Location(new Coordinates(localLocation.getLatitude() != null ? localLocation.getLatitude().doubleValue() : 0.0d,
                localLocation.getLongitude() != null ? localLocation.getLongitude().doubleValue() : 0.0d), 0, localLocation.getLocationId(), localLocation.getLocationType(), localLocation.getName(), localLocation.getProducts() == null ?
                CollectionsKt.emptyList() : localLocation.getProducts(), localLocation.isFavorite(), localLocation.getFavoriteName(), localLocation.getLastUse(),
                true, 0, localLocation.getFavoriteId(), localLocation.getFavoriteVersion(),
                localLocation.getEvaNr());
    }
}
