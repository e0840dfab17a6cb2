/*
 * Implements LocationStore by routing each call to one of two collaborators. An
 * app.location4.LocationRepository handles stored locations, search history and coordinates, and a
 * FavoriteLocationRepository handles every call that returns a Result. Local calls return plain
 * values or nothing, while remote calls return the remote Result unchanged. Interface names and
 * delegate names often differ, so the delegate call, not the method name, shows what runs:
 * searchLocations adds a favorite, for example, and addRecent deletes a stored location. The class
 * is not final, so a subclass can override any of these mappings.
 */
package app.repository;

import app.api.LocationStore;
import app.location.FavoriteLocationService.CreateFavoriteParams;
import app.location.FavoriteLocationService.NearbyParams;
import app.location.FavoriteLocationService.PositionParams;
import app.location.FavoriteLocationService.SearchLocationParams;
import app.location.FavoriteLocationService.UpdateFavoriteParams;
import app.location4.FavoriteLocationRepository;
import db.vendo.android.vendigator.domain.model.location.Coordinates;
import db.vendo.android.vendigator.domain.model.location.Location;
import java.util.List;

public class LocationRepository implements LocationStore {
    private final app.location4.LocationRepository local;
    private final FavoriteLocationRepository remote;

    public LocationRepository(app.location4.LocationRepository local, FavoriteLocationRepository remote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(local, "local");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remote, "remote");
        this.local = local;
        this.remote = remote;
    }

    @Override
    public void saveLocation(Location location) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        this.local.saveLocation(location);
    }

    @Override
    public void setMaxResults(int maxResults) {
        // The int given as maxResults is stored as the local search radius.
        this.local.setSearchRadius(maxResults);
    }

    @Override
    public result.Result searchLocations(CreateFavoriteParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        return this.remote.addFavorite(params);
    }

    @Override
    public result.Result fetchRoute(String favoriteId, String kundendatensatzId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteId, "favoriteId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
        return this.remote.updateFavorite(favoriteId, kundendatensatzId);
    }

    @Override
    public List<Location> getRecentLocations() {
        // No filtering happens here; the list comes straight from the local store.
        return this.local.getAllLocations();
    }

    @Override
    public result.Result searchRoute(String routeId, String kundendatensatzId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
        // Unlike fetchRoute, this method does not null-check its first id, so a null routeId
        // reaches updateFavoriteLabel.
        return this.remote.updateFavoriteLabel(routeId, kundendatensatzId);
    }

    @Override
    public void clearRecents() {
        this.local.clearLocations();
    }

    @Override
    public Coordinates getCurrentCoordinates() {
        // Reads the last known coordinates from the local store only; no location request is made
        // in this method.
        return this.local.getLastKnownCoordinates();
    }

    @Override
    public result.Result searchNearby(NearbyParams position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
        return this.remote.addPosition(position);
    }

    @Override
    public Location getLocationById(String locationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationId, "locationId");
        return this.local.getLocation(locationId);
    }

    @Override
    public List<Location> getFavoriteLocations() {
        return this.local.getFavoriteLocations();
    }

    @Override
    public result.Result autocomplete(String evaNr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evaNr, "evaNr");
        // The evaNr string is passed unchanged to the remote station lookup.
        return this.remote.loadStationByEva(evaNr);
    }

    @Override
    public result.Result loadStations(SearchLocationParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        return this.remote.loadPositionDetails(params);
    }

    @Override
    public void clearSearch() {
        // Clears the location history, whereas clearRecents calls clearLocations; the two methods
        // empty different local data.
        this.local.clearLocationHistory();
    }

    @Override
    public void addRecent(String locationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationId, "locationId");
        // Removes the given location from the local store instead of adding one.
        this.local.deleteLocation(locationId);
    }

    @Override
    public boolean isFavorite(String searchTerm) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        // Answers whether the term exists in the local search data; no favorites list is consulted
        // here.
        return this.local.hasSearchTerm(searchTerm);
    }

    @Override
    public Location getLocationByName(String locationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationId, "locationId");
        // Uses getStoredLocation, a different local lookup from the getLocation call behind
        // getLocationById, even though both take a location id.
        return this.local.getStoredLocation(locationId);
    }

    @Override
    public result.Result lookupLocation(UpdateFavoriteParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        return this.remote.updateFavoriteOrder(params);
    }

    @Override
    public result.Result searchAddress(PositionParams position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
        return this.remote.updatePosition(position);
    }
}
