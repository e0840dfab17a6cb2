package location;

import db.vendo.android.vendigator.domain.model.location.Location;

import java.util.List;

/**
 * The local store of the locations the user searched for (recent ones) and saved (favourites),
 * kept in the app database by app.persistence.LocationRepository.
 */
public interface LocationStore {
    List getAll();

    void deleteFavorites();

    void saveLocation(Location location);

    /**
     * Keeps the given number of the most recently used non-favourites and removes older ones.
     */
    void deleteOldLocations(int maxLocationsToStore);

    Location getFavoriteLocation(String locationId);

    List getFavorites();

    void deleteNonFavorites();

    void deleteLocation(String locationId);

    boolean existsFavoriteName(String searchTerm);

    Location getLocation(String locationId);
}
