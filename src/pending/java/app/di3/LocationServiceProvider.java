package app.di3;

import app.location.LocationService;
import app.location.api.LocationRepository;
import he.e_2;
import he.f_2;

/**
 * Built by ClientModule.provideLocationClient from the LocationRepository.
 */
public abstract class LocationServiceProvider implements f_2 {
    public static LocationService provideLocationService(ClientModule instance, LocationRepository repository) {
        return (LocationService) e_2.c(instance.provideLocationClient(repository));
    }
}
