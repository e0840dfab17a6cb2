package app.seltatia.api;

import app.location.FavoriteLocationService;

import result.Result;

/**
 * Seltatia operations, each returning a Result; the two string ids are passed in the order
 * given.
 */
public interface SeltatiaApi {
    public Result getSeltatiaDetails(FavoriteLocationService.CreateFavoriteParams params);

    public Result listFavorites(String firstId, String secondId);

    public Result updateSeltatia(String firstId, String secondId);

    public Result createSeltatia(FavoriteLocationService.UpdateFavoriteParams params);
}
