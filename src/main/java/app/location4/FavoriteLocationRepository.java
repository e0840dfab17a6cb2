/*
 * Sends eight calls to two remote sources and returns their Result objects as received, with
 * exactly one call per public method. The method names differ from the calls they make, so go by
 * each body. For example, addPosition runs searchNearby, updateFavoriteLabel runs listFavorites
 * and updateFavoriteOrder runs createSeltatia.
 */
package app.location4;

import app.location.FavoriteLocationService.CreateFavoriteParams;
import app.location.FavoriteLocationService.NearbyParams;
import app.location.FavoriteLocationService.PositionParams;
import app.location.FavoriteLocationService.SearchLocationParams;
import app.location.FavoriteLocationService.UpdateFavoriteParams;

import ol.LocationDataSource;

import app.seltatia.api.SeltatiaApi;

import result.Result;

/**
 * Station and position calls go to the LocationDataSource; favorite calls go to FavoriteBackendRemote.
 * Nothing is cached or changed in between, and results pass through unchanged.
 */
public class FavoriteLocationRepository {
    private final LocationDataSource backendRemote;
    private final SeltatiaApi favoriteLocationBackendRemote;

    public FavoriteLocationRepository(LocationDataSource backendRemote, SeltatiaApi favoriteLocationBackendRemote) {
        this.backendRemote = backendRemote;
        this.favoriteLocationBackendRemote = favoriteLocationBackendRemote;
    }

    public final Result loadStationByEva(String evaNr) {
        return backendRemote.getDetails(evaNr);
    }

    /**
     * No position is stored here; the parameters go straight into a nearby search.
     */
    public final Result addPosition(NearbyParams position) {
        return backendRemote.searchNearby(position);
    }

    public final Result updatePosition(PositionParams position) {
        return backendRemote.searchByPosition(position);
    }

    /**
     * The search parameters go to a name-based search on the location source.
     */
    public final Result loadPositionDetails(SearchLocationParams params) {
        return backendRemote.searchByName(params);
    }

    public final Result addFavorite(CreateFavoriteParams params) {
        return favoriteLocationBackendRemote.getSeltatiaDetails(params);
    }

    /**
     * Both ids go to listFavorites in the order given, favoriteId first.
     */
    public final Result updateFavoriteLabel(String favoriteId, String kundendatensatzId) {
        return favoriteLocationBackendRemote.listFavorites(favoriteId, kundendatensatzId);
    }

    public final Result updateFavoriteOrder(UpdateFavoriteParams params) {
        return favoriteLocationBackendRemote.createSeltatia(params);
    }

    /**
     * customerProfileNumber and kundendatensatzId go to updateSeltatia in that order.
     */
    public final Result updateFavorite(String customerProfileNumber, String kundendatensatzId) {
        return favoriteLocationBackendRemote.updateSeltatia(customerProfileNumber, kundendatensatzId);
    }

}
