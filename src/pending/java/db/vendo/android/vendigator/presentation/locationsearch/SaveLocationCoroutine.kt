/*
 * Suspend block that hands one location, possibly null, to the model's location repository to be
 * saved; any exception it throws leaves the coroutine uncaught here.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import db.vendo.android.vendigator.domain.model.location.Location
import kotlinx.coroutines.CoroutineScope

class SaveLocationCoroutine(private val model: LocationSearchViewModel, private val location: Location?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.locationRepository.saveLocation(location)
    }
}
