/*
 * Declares the storage operations for LocalLocation entries: writing one entry, bulk deletes split
 * by favorite flag or age, a delete and two lookups by location id, three listings (all,
 * favorites, non-favorites) and a count by favorite name.
 */
package app.reise.db;

import java.time.LocalDateTime;
import java.util.List;

import app.customerprofile.LocalLocation;

public abstract class LocationDao {
    public abstract void upsert(LocalLocation location);

    public abstract int deleteOlderThan(LocalDateTime date);

    public abstract int deleteFavorites();

    public abstract int deleteNonFavorites();

    public abstract List<LocalLocation> getAll();

    public abstract List<LocalLocation> getFavorites();

    public abstract List<LocalLocation> getNonFavorites();

    public abstract int countByFavoriteName(String favoriteName);

    public abstract void deleteByLocationId(String locationId);

    public abstract LocalLocation findByLocationId(String locationId);

    public abstract LocalLocation findFavoriteByLocationId(String locationId);
}
