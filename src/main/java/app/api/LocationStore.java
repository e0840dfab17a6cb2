/*
 * Declares location access: search, route, nearby and lookup calls return result.Result. Beside
 * them are synchronous accessors for favourite and recent lists, Location lookups by id or name,
 * current Coordinates and a result limit.
 */
package app.api;

import app.location.FavoriteLocationService;
import db.vendo.android.vendigator.domain.model.location.Coordinates;
import db.vendo.android.vendigator.domain.model.location.Location;

import java.util.List;

public interface LocationStore {
    void saveLocation(Location location);

    void setMaxResults(int value);

    result.Result searchLocations(FavoriteLocationService.CreateFavoriteParams params);

    /**
     * searchRoute and fetchRoute both take two plain strings, and neither signature fixes a format
     * for them.
     */
    result.Result searchRoute(String origin, String destination);

    List getFavoriteLocations();

    result.Result fetchRoute(String departureId, String arrivalId);

    /**
     * Clears the stored favourites (before the server list replaces them); recent entries stay.
     */
    void clearRecents();

    Coordinates getCurrentCoordinates();

    result.Result searchNearby(FavoriteLocationService.NearbyParams params);

    Location getLocationById(String id);

    List getRecentLocations();

    result.Result autocomplete(String query);

    result.Result loadStations(FavoriteLocationService.SearchLocationParams params);

    void clearSearch();

    /**
     * Takes only an id, while saveLocation takes a whole Location.
     */
    void addRecent(String id);

    boolean isFavorite(String locationId);

    Location getLocationByName(String query);

    result.Result lookupLocation(FavoriteLocationService.UpdateFavoriteParams params);

    result.Result searchAddress(FavoriteLocationService.PositionParams params);
}
