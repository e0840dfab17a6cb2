/*
 * Provides the LocationDataSource from ClientModule.provideLocationClient, which wraps the
 * LocationRepository; checkNotNullFromProvides turns a null module result into an exception.
 */
package app.di3;

import ol.LocationDataSource;
import app.location.api.LocationRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LocationServiceProvider implements Factory {
    public static LocationDataSource provideLocationService(ClientModule instance, LocationRepository repository) {
        return (LocationDataSource) Preconditions.checkNotNullFromProvides(instance.provideLocationClient(repository));
    }
}
