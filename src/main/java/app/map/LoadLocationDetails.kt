package app.map

import kotlinx.coroutines.CoroutineScope
import result.Failure
import result.Success

class LoadLocationDetails(
    private val mapViewModel: MapViewModel,
    private val evaNr: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(mapViewModel) {
            // Any result that is neither Success nor Failure falls through the when and is dropped without
            // a callback.
            when (val location = locationUseCases.findByEvaNr(evaNr)) {
                is Success<*> -> showLocationDetails(location.value as db.vendo.android.vendigator.domain.model.location.LocationDetails)
                is Failure -> handleJalledorError(location.error as db.vendo.android.vendigator.domain.commons.model.ServiceError<*>)
            }
        }
    }
}
