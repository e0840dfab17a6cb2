/*
 * Starts the view model's departure load for the given station, using the date and time held in
 * its entry model.
 */
package db.vendo.android.vendigator.presentation.belvavik

import kotlinx.coroutines.CoroutineScope

internal class LoadDeparturesCoroutine(
    private val viewModel: BelvavikViewModel,
    private val stationId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDepartures(viewModel.uiEntryModel.dateTime, stationId)
    }
}
