package app.converters;

import db.vendo.android.vendigator.domain.model.location.Location;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Stores a LocationType by its constant name. An unknown name is logged through Timber and read
 * back as ALL instead of throwing, so renamed or removed constants in stored data fall back to
 * ALL.
 */
public final class LocationTypeConverter {
    public final Location.LocationType deserialize(String locationType) {
        // A null argument is rejected by Kotlin's null check here and in serialize.
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        try {
            return Location.LocationType.valueOf(locationType);
        } catch (IllegalArgumentException e) {
            Timber.Forest.e("Could not convert the given Type: '" + locationType + "' to a valid LocationType");
            return Location.LocationType.ALL;
        }
    }

    public final String serialize(Location.LocationType locationType) {
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        return locationType.name();
    }
}
