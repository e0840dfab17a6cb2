/*
 * Stores locations in the app database through LocationDao and converts each row with
 * LocationMapper in both directions. Favorites and non-favorites are read and deleted by separate
 * DAO queries. deleteOldLocations takes its cut-off time from the non-favorites list, and single
 * saves use the same upsert loop as batch saves.
 */
package app.persistence;

import app.customerprofile.LocalLocation;

import app.mapper.LocationMapper;

import app.reise.db.LocationDao;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.location.Location;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import location.LocationStore;

import logging.AppLogger;

public final class LocationRepository implements LocationStore {
    private final AppDatabase database;
    private final LocationMapper mapper;

    public LocationRepository(AppDatabase localDatabase, LocationMapper mapper) {
        super();
        Intrinsics.checkNotNullParameter(localDatabase, "localDatabase");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.database = localDatabase;
        this.mapper = mapper;
    }

    @Override
    public List getAll() {
        // Maps each row that getAll returns and keeps its order.
        Iterable iterable = (Iterable) this.getDatabase().locationDao().getAll();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LocalLocation localLocation : (Iterable<LocalLocation>) iterable) {
            list.add(this.mapper.toLocation(localLocation));
        }

        return list;
    }

    @Override
    public void deleteFavorites() {
        this.database.locationDao().deleteFavorites();
    }

    @Override
    public void saveLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Wraps the location in a one-element list so that single and batch saves share the upsert
        // path.
        this.saveLocations(CollectionsKt.listOf(location));
    }

    @Override
    public void deleteOldLocations(int maxLocationsToStore) {
        LocationDao locationDao = this.getDatabase().locationDao();
        List allNonFavoriteAppLocations = locationDao.getNonFavorites();
        // Nothing is deleted unless there are more non-favorites than the limit; a list exactly at
        // the limit is kept.
        if (allNonFavoriteAppLocations.size() > maxLocationsToStore) {
            // The cut-off is the lastUse of the element at index maxLocationsToStore - 1, in the
            // order getNonFavorites returns; with a limit of 3 and 5 rows it is the third row's
            // timestamp. A limit of 0 or less, with any non-favorites present, makes get throw
            // IndexOutOfBoundsException.
            LocalDateTime limitUseDate = ((LocalLocation)allNonFavoriteAppLocations.get(maxLocationsToStore - 1)).getLastUse();
            AppLogger.Forest.debug("LocalLocations with last use timestamp before " + limitUseDate + " will be deleted");
            locationDao.deleteOlderThan(limitUseDate);
        }

    }

    private final void saveLocations(List locations) {
        LocationDao locationDao = this.getDatabase().locationDao();
        for (Location location : (List<Location>) locations) {
            // Each location is mapped and upserted on its own and logged after its own write.
            locationDao.upsert(this.mapper.toCache(location));
            AppLogger.Forest.debug("Location " + location + " was saved to database");
        }

    }

    /**
     * Returns the same AppDatabase that the other methods reach through the field.
     */
    public final AppDatabase getDatabase() {
        return this.database;
    }

    @Override
    public Location getFavoriteLocation(String locationId) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        LocalLocation localLocation = this.getDatabase().locationDao().findFavoriteByLocationId(locationId);
        // Null when no favorite with this location id is stored; getLocation looks up through
        // findByLocationId instead.
        return localLocation != null ? this.mapper.toLocation(localLocation) : null;
    }

    @Override
    public List getFavorites() {
        Iterable iterable = (Iterable) this.getDatabase().locationDao().getFavorites();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LocalLocation localLocation : (Iterable<LocalLocation>) iterable) {
            list.add(this.mapper.toLocation(localLocation));
        }

        return list;
    }

    @Override
    public void deleteNonFavorites() {
        this.database.locationDao().deleteNonFavorites();
    }

    @Override
    public void deleteLocation(String locationId) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        this.database.locationDao().deleteByLocationId(locationId);
    }

    @Override
    public boolean existsFavoriteName(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        // True when countByFavoriteName reports one or more matches for the term.
        return this.getDatabase().locationDao().countByFavoriteName(searchTerm) > 0;
    }

    @Override
    public Location getLocation(String locationId) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        LocalLocation localLocation = this.getDatabase().locationDao().findByLocationId(locationId);
        return localLocation != null ? this.mapper.toLocation(localLocation) : null;
    }
}
