/*
 * Static factory that builds a FavoriteRepository from its five collaborators, passing them on in
 * constructor order. The repository's constructor does the null checks. The class is abstract and
 * cannot be instantiated itself, so callers go through create.
 */
package app.favorite2;

import app.favorites.FavoriteEndpointErrorMapper;
import app.favorites.FavoriteLocationsConverter;
import app.favorites.FavoriteRequestMapper;
import app.favorites.FavoriteServiceErrorMapper;

import app.datalake.ComponentFactory;

public abstract class FavoriteRepositoryFactory implements ComponentFactory {

    public static FavoriteRepository create(
            FavoritesApi service,
            FavoriteLocationsConverter favoriteMapper,
            FavoriteServiceErrorMapper serviceErrorMapper,
            FavoriteEndpointErrorMapper favoriteEndpointErrorMapper,
            FavoriteRequestMapper favoriteLocationRequestMapper
    ) {
        return new FavoriteRepository(
                service,
                favoriteMapper,
                serviceErrorMapper,
                favoriteEndpointErrorMapper,
                favoriteLocationRequestMapper);
    }
}
