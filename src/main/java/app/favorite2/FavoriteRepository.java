/*
 * Exposes creating, listing, deleting and updating saved favorite locations as Result values. Each
 * method turns its arguments into a FavoritesApi call, building request bodies with the request
 * mapper. It then executes that call with the converter and error mappers held in fields. Listing
 * passes only the service error mapper and finishes with toResult. The three writing methods also
 * pass the endpoint error mapper and finish with toResultOrThrow.
 */
package app.favorite2;

import app.favorites.FavoriteEndpointErrorMapper;
import app.favorites.FavoriteLocationsConverter;
import app.favorites.FavoriteRequestMapper;
import app.favorites.FavoriteServiceErrorMapper;

import app.seltatia.api.SeltatiaApi;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import app.location.FavoriteLocationService;

import result.Result;

/**
 * Implements SeltatiaApi over the favorites service. Each method builds one service call and
 * runs it through a call executor.
 */
public class FavoriteRepository extends ApiClient implements SeltatiaApi {

    private final FavoritesApi service;
    /**
     * Converts a successful response body into the returned value; all four calls share it.
     */
    private final FavoriteLocationsConverter favoriteMapper;
    private final FavoriteServiceErrorMapper serviceErrorMapper;
    /**
     * Passed only by the three writing calls, never by listFavorites.
     */
    private final FavoriteEndpointErrorMapper favoriteEndpointErrorMapper;
    /**
     * Builds the request bodies for the createFavorite and updateFavorite calls.
     */
    private final FavoriteRequestMapper favoriteLocationRequestMapper;

    public FavoriteRepository(
            FavoritesApi service,
            FavoriteLocationsConverter favoriteMapper,
            FavoriteServiceErrorMapper serviceErrorMapper,
            FavoriteEndpointErrorMapper favoriteEndpointErrorMapper,
            FavoriteRequestMapper favoriteLocationRequestMapper
            ) {
        super();
        // The constructor rejects null collaborators up front, so the methods use the fields
        // without further checks.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(favoriteMapper, "favoriteMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");
        Intrinsics.checkNotNullParameter(favoriteEndpointErrorMapper, "favoriteEndpointErrorMapper");
        Intrinsics.checkNotNullParameter(favoriteLocationRequestMapper, "favoriteLocationRequestMapper");
        this.service = service;
        this.favoriteMapper = favoriteMapper;
        this.serviceErrorMapper = serviceErrorMapper;
        this.favoriteEndpointErrorMapper = favoriteEndpointErrorMapper;
        this.favoriteLocationRequestMapper = favoriteLocationRequestMapper;
    }

    @Override
    public Result getSeltatiaDetails(FavoriteLocationService.CreateFavoriteParams params) {
        // Issues createFavorite for the kundendatensatzId in params, with a body built by
        // toCreateModel from the same params.
        Intrinsics.checkNotNullParameter(params, "params");
        var response = service.createFavorite(
                params.getKundendatensatzId(),
                favoriteLocationRequestMapper.toCreateModel(params)
        );
        // A new executor is built on every call from the held mappers.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(favoriteMapper, serviceErrorMapper, favoriteEndpointErrorMapper)
                        .execute(response));
    }

    @Override
    public Result listFavorites(String userId,
                                String kundendatensatzId) {
        // Only kundendatensatzId is required to be non-null; userId is handed to getFavorites as
        // given.
        Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
        var response = service.getFavorites(userId, kundendatensatzId);
        // Uses toResult and no endpoint error mapper, unlike the other three methods.
        return ServiceResultKt.toResult(
                createCallExecutor(favoriteMapper, serviceErrorMapper)
                        .execute(response));
    }

    @Override
    public Result updateSeltatia(String favoriteId,
                                    String kundendatensatzId) {
        Intrinsics.checkNotNullParameter(favoriteId, "favoriteId");
        Intrinsics.checkNotNullParameter(kundendatensatzId, "kundendatensatzId");
        // Issues deleteFavorite. The service takes kundendatensatzId before favoriteId, the
        // reverse of this method's parameter order.
        var response = service.deleteFavorite(kundendatensatzId, favoriteId);
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(favoriteMapper, serviceErrorMapper, favoriteEndpointErrorMapper)
                        .execute(response));
    }

    @Override
    public Result createSeltatia(FavoriteLocationService.UpdateFavoriteParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Issues updateFavorite with the record id, the favorite id and a body built by
        // toUpdateModel.
        var response = service.updateFavorite(
                params.getKundendatensatzId(),
                params.getFavoriteId(),
                favoriteLocationRequestMapper.toUpdateModel(params)
        );
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(favoriteMapper, serviceErrorMapper, favoriteEndpointErrorMapper)
                        .execute(response));
    }
}
