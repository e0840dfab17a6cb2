/*
 * Suspend job that hands one location, fixed at construction, to the view model's resolveLocation
 * and returns nothing itself.
 */
package app.map

import db.vendo.android.vendigator.domain.model.location.Location
import kotlinx.coroutines.CoroutineScope

class ProcessSelectedLocation(private val mapViewModel: MapViewModel, private val location: Location) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mapViewModel.resolveLocation(location)
    }
}
