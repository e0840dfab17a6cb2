/*
 * Suspend job that wraps a latitude and longitude in FavoriteLocationService.PositionParams and
 * asks the location use cases for the nearest locations, returning their result as is.
 */
package app.map

import app.location.FavoriteLocationService
import kotlinx.coroutines.CoroutineScope

class SearchNearbyLocations(
    private val mapViewModel: MapViewModel,
    private val latitude: Double,
    private val longitude: Double,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = with(mapViewModel) {
        locationUseCases.findNearestLocations(
            FavoriteLocationService.PositionParams(
                latitude,
                longitude
            )
        )
    }
}
