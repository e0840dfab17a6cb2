/*
 * Suspend job that runs a station search using only the given location's name and returns the use
 * case's result unchanged.
 */
package app.map

import db.vendo.android.vendigator.domain.model.location.Location
import kotlinx.coroutines.CoroutineScope

class SearchLocationByName(private val mapViewModel: MapViewModel, private val location: Location) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = with(mapViewModel) {

        return@with locationUseCases.searchStation(location.name)
    }
}
