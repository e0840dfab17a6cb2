package app.api;

import app.location.FavoriteLocationService;
import db.vendo.android.vendigator.domain.model.location.Coordinates;
import db.vendo.android.vendigator.domain.model.location.Location;

import java.util.List;

/**
 * Location search calls plus locally kept favourites and recent entries.
 */
public interface LocationStore {
    void saveLocation(Location location);

    /**
     * Caps the number of search results returned.
     */
    void setMaxResults(int value);

    yy.c_2 searchLocations(FavoriteLocationService.CreateFavoriteParams params);

    yy.c_2 searchRoute(String origin, String destination);

    List getFavoriteLocations();

    yy.c_2 fetchRoute(String departureId, String arrivalId);

    /**
     * Clears recent entries only; favourites stay.
     */
    void clearRecents();

    /**
     * Last known device position.
     */
    Coordinates getCurrentCoordinates();

    yy.c_2 searchNearby(FavoriteLocationService.NearbyParams params);

    Location getLocationById(String id);

    List getRecentLocations();

    yy.c_2 autocomplete(String query);

    yy.c_2 cacheLocations(FavoriteLocationService.SearchLocationParams params);

    void clearSearch();

    void removeLocation(String id);

    /**
     * Checks saved favourites only.
     */
    boolean isFavorite(String locationId);

    Location findLocation(String query);

    yy.c_2 lookupLocation(FavoriteLocationService.UpdateFavoriteParams params);

    yy.c_2 searchAddress(FavoriteLocationService.PositionParams params);
}
