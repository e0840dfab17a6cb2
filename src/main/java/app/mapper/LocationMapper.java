/*
 * Adapts the static conversions in LocationMappers to the untyped Converter interface: map turns a
 * domain Location into a LocalLocation for the cache, and unmap turns it back.
 */
package app.mapper;

import app.customerprofile.LocalLocation;

import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMapper implements Converter {

    /**
     * The cast throws ClassCastException for anything other than a domain Location, while
     * LocationRepository calls the typed methods below directly.
     */
    @Override
    public Object map(Object type) {
        return toCache((db.vendo.android.vendigator.domain.model.location.Location) type);
    }

    @Override
    public Object unmap(Object type) {
        return toLocation((LocalLocation) type);
    }

    public LocalLocation toCache(db.vendo.android.vendigator.domain.model.location.Location type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return LocationMappers.toLocationCache(type);
    }

    public db.vendo.android.vendigator.domain.model.location.Location toLocation(LocalLocation type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return LocationMappers.toLocation(type);
    }
}
