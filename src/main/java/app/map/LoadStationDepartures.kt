/*
 * Builds the same request as LoadStationArrivals (station id, Product.ALL, two null parameters)
 * but sends it to searchVerbindungen; the caller gets the result back untouched.
 */
package app.map

import app.melronex.VerbindungSuchRepository
import db.vendo.android.vendigator.domain.model.location.Product
import kotlinx.coroutines.CoroutineScope

class LoadStationDepartures(
    private val mapViewModel: MapViewModel,
    private val stationId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = with(mapViewModel) {
        return@with jalledorUseCases.searchVerbindungen(
            VerbindungSuchRepository.VerbindungSuchParams(
                stationId,
                listOf(Product.ALL), null, null
            )
        )
    }
}
