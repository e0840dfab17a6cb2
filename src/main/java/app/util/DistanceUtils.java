/*
 * Computes the distance in metres between two coordinates by loading each into an android Location
 * and calling distanceTo.
 */
package app.util;

import android.location.Location;

import db.vendo.android.vendigator.domain.model.location.Coordinates;

import kotlin.jvm.internal.Intrinsics;

public abstract class DistanceUtils {
    public static final double distanceBetween(Coordinates coordinates, Coordinates coordinates2) {
        Intrinsics.checkNotNullParameter(coordinates, "<this>");
        Intrinsics.checkNotNullParameter(coordinates2, "coordinates");
        // The provider names only label the two Location objects. distanceTo returns a float that
        // is widened to double.
        Location location = new Location("thisPoint");
        location.setLatitude(coordinates.getLatitude());
        location.setLongitude(coordinates.getLongitude());
        Location location2 = new Location("otherPoint");
        location2.setLatitude(coordinates2.getLatitude());
        location2.setLongitude(coordinates2.getLongitude());
        return location.distanceTo(location2);
    }
}
