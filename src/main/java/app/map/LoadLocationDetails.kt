package app.map

import kotlinx.coroutines.CoroutineScope
import result.Failure as a_2
import result.Success as d_2

class LoadLocationDetails(
    private val mapViewModel: MapViewModel,
    private val evaNr: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(mapViewModel) {
            // Any result that is neither d_2 nor a_2 falls through the when and is dropped without
            // a callback.
            when (val location = locationUseCases.findByEvaNr(evaNr)) {
                is d_2<*> -> showLocationDetails(location.value as db.vendo.android.vendigator.domain.model.location.LocationDetails)
                is a_2 -> handleJalledorError(location.error as db.vendo.android.vendigator.domain.commons.model.ServiceError<*>)
            }
        }
    }
}
