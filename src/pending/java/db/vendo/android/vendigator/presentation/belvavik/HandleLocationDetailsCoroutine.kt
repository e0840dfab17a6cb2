/*
 * Loads the details for the entry location and routes the result back into the view model. Success
 * data goes to handleLocationDetails, and a failure's error goes to onNahverkehrError.
 */
package db.vendo.android.vendigator.presentation.belvavik

import kotlinx.coroutines.CoroutineScope
import result.Failure as ErrorResult
import result.Success as ResultSuccess

internal class HandleLocationDetailsCoroutine(
    private val viewModel: BelvavikViewModel,
    private val startLocationSharing: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val locationDetails =
            viewModel.locationUseCases.getLocationDetails(viewModel.uiEntryModel.locationId)
        if (locationDetails is ResultSuccess) {
            viewModel.handleLocationDetails(locationDetails.data, startLocationSharing)
        } else if (locationDetails is ErrorResult) {
            viewModel.onNahverkehrError(locationDetails.error)
        }
    }
}
