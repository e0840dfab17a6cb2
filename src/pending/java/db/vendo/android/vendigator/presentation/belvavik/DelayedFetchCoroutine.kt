/*
 * Wraps the station data fetch for the view model's entry station as a suspend function of a
 * scope, and returns whatever the fetch yields, untyped, as Any?.
 */
package db.vendo.android.vendigator.presentation.belvavik

import config.RemoteConfig
import delay.runWithDelay
import kotlinx.coroutines.CoroutineScope
import stations.fetchStationData

internal class DelayedFetchCoroutine(
    private val viewModel: BelvavikViewModel,
) : suspend (CoroutineScope) -> Any? {

    // Runs the fetch with the delay configured remotely
    override suspend fun invoke(scope: CoroutineScope): Any? =
        runWithDelay(RemoteConfig.DETAILS_DELAY.value) {
            // The station id is read when the block runs, so any change to the entry model made
            // before then is picked up.
            fetchStationData(viewModel.locationUseCases, viewModel.uiEntryModel.stationId)
        }
}
