/*
 * Keeps saved locations in a LocationStore and reads the device's last known position from the
 * fused location client. Most methods forward directly to the store, which holds all persisted
 * data. getLastKnownCoordinates alone blocks, waiting up to five seconds for the client's task
 * before mapping the Android location to Coordinates.
 */
package app.location4;

import app.mapper.LocationMappers;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;

import location.LocationStore;

import db.vendo.android.vendigator.domain.model.location.Coordinates;
import db.vendo.android.vendigator.domain.model.location.Location;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.AppLogger;

public final class LocationRepository {
    private final LocationStore locationLocal;
    private final FusedLocationProviderClient fusedLocationClient;

    public LocationRepository(LocationStore locationLocal, FusedLocationProviderClient fusedLocationClient) {
        this.locationLocal = locationLocal;
        this.fusedLocationClient = fusedLocationClient;
    }

    /**
     * Nothing is kept here; the value goes straight to deleteOldLocations on the store.
     */
    public final void setSearchRadius(int searchRadius) {
        locationLocal.deleteOldLocations(searchRadius);
    }

    /**
     * Removes favorites only; clearLocationHistory removes the non-favorites, so calling both
     * empties both groups.
     */
    public final void clearLocations() {
        locationLocal.deleteFavorites();
    }

    public final void clearLocationHistory() {
        locationLocal.deleteNonFavorites();
    }

    public final void deleteLocation(String locationId) {
        locationLocal.deleteLocation(locationId);
    }

    /**
     * Only favorite names are checked, so a term that matches just a non-favorite returns false.
     */
    public final boolean hasSearchTerm(String searchTerm) {
        return locationLocal.existsFavoriteName(searchTerm);
    }

    public final List getAllLocations() {
        return locationLocal.getAll();
    }

    /**
     * Looks among favorites only; getStoredLocation uses the store's general lookup instead.
     */
    public final Location getLocation(String locationId) {
        return locationLocal.getFavoriteLocation(locationId);
    }

    public final List getFavoriteLocations() {
        return locationLocal.getFavorites();
    }

    public final Coordinates getLastKnownCoordinates() {
        // Tasks.await blocks the calling thread and throws IllegalStateException on the main
        // thread, which is not caught here, so call this from a background thread.
        try {
            android.location.Location location =
                    Tasks.await(fusedLocationClient.getLastLocation(), 5L, TimeUnit.SECONDS);
            // A null last location yields null instead of Coordinates.
            return location != null ? LocationMappers.toCoordinates(location) : null;
        } catch (ExecutionException exception) {
            AppLogger.INSTANCE.log(exception, "Getting last known position failed");
        } catch (InterruptedException exception) {
            // The interrupt is logged and the thread's interrupt flag is restored here.
            Thread.currentThread().interrupt();
            AppLogger.INSTANCE.log(exception, "Getting last known position was interrupted");
        } catch (TimeoutException exception) {
            AppLogger.INSTANCE.log(exception, "Getting last known position timed out");
        }
        // Reached after any of the three caught failures, so callers get null for an error and for
        // a missing location alike.
        return null;
    }

    public final Location getStoredLocation(String locationId) {
        return locationLocal.getLocation(locationId);
    }

    public final void saveLocation(Location location) {
        locationLocal.saveLocation(location);
    }

}
