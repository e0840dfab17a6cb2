package app.di3;

import app.location.LocationService;
import app.location.api.LocationRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Built by ClientModule.provideLocationClient from the LocationRepository.
 */
public abstract class LocationServiceProvider implements Factory {
    public static LocationService provideLocationService(ClientModule instance, LocationRepository repository) {
        return (LocationService) Preconditions.checkNotNullFromProvides(instance.provideLocationClient(repository));
    }
}
