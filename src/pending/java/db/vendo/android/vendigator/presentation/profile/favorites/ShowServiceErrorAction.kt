/*
 * Reports a failure on the details model, either as a network error tied to the location or
 * through the model's service-error reporting.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import kotlinx.coroutines.CoroutineScope

internal class ShowServiceErrorAction(
    private val error: ServiceError?,
    private val model: FavoriteDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null error hides the loading indicator and posts a NetworkError state carrying the
        // location id. Any other error goes to reportServiceError.
        if (error == null) {
            model.loadingLiveData.value = false
            model.navigationEvents.value =
                JalledorUiState.NetworkError(true, model.locationId)
        } else {
            model.reportServiceError(error, true)
        }
    }
}
