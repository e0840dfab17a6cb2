/*
 * Suspend job that runs a nearby-location search through the view model's location use cases,
 * using the latitude, longitude, radius and product filter fixed at construction, and returns
 * whatever that search returns.
 */
package app.map

import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.Product
import kotlinx.coroutines.CoroutineScope

class LoadNearbyLocations(
    private val mapViewModel: MapViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Int,
    private val products: List<Product>,
) : suspend (CoroutineScope) -> Any? {

    // The third search parameter is left at its default value.
    override suspend fun invoke(scope: CoroutineScope): Any? = with(mapViewModel) {
        locationUseCases.searchNearbyLocations(
            coordinates = Coordinates(latitude, longitude),
            radius = radius,
            products = products,
        )
    }
}
