/*
 * Static helper that builds a LocationRepository, passing the four collaborators straight to its
 * constructor in the same order; the class itself is abstract and implements dagger's Factory.
 */
package app.location.api;

import app.fehler.LegacyErrorMapper;
import app.location2.LocationDetailsConverter;
import app.location2.LocationListConverter;

import dagger.internal.Factory;

public abstract class LocationRepositoryFactory implements Factory {
    public static LocationRepository create(LocationApi service, LocationListConverter locationMapper, LocationDetailsConverter locationDetailsMapper, LegacyErrorMapper serviceErrorMapper) {
        return new LocationRepository(service, locationMapper, locationDetailsMapper, serviceErrorMapper);
    }
}
