/*
 * Renders the station and point-of-interest bottom sheet as a composable lambda. invoke forwards
 * to composeMapOverlay, which either skips the group or calls StationAndPoiBottomsheetContent.
 * That call receives the info view model and the fragment view model's camera, map, navigation and
 * snackbar event streams. Its callbacks send keyboard, refresh, destination, tab and connection
 * actions back to the fragment and its view model.
 */
package db.vendo.android.vendigator.view.maps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.maps.bottomsheet.MapsBottomsheetComposeKt.StationAndPoiBottomsheetContent
import jalledor.JalledorConnectionUiModel
import app.map.StationInfoState
import app.maps.bottomsheet.AbfahrtenAnkuenfteTabState

/**
 * stationInfo must be a StationInfoState.StationAndBottomSheetContent. The cast in the argument
 * list throws ClassCastException on the first composition that is not skipped, while the casts
 * inside the callbacks run only when those callbacks fire.
 */
internal class ComposeContent(
        private val stationInfo: StationInfoState,
        private val fragment: MapsFragment
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        composeMapOverlay(p1, p2)
    }

    fun composeMapOverlay(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end trace calls sit under the same isTraceInProgress check, placed
            // before and after the content call.
            if (isTraceInProgress()) {
                traceEventStart(615026699, changed, -1, "db.vendo.android.vendigator.view.maps.MapsFragment.setupObserver.<anonymous>.<anonymous>.<anonymous> (MapsFragment.kt:196)")
            }
            StationAndPoiBottomsheetContent(
                    ((stationInfo) as StationInfoState.StationAndBottomSheetContent).infoViewModel,
                    { fragment.viewModel.hideKeyboard() },
                    fragment.viewModel.cameraEvents,
                    fragment.viewModel.mapEvents,
                    fragment.viewModel.navigationEvents,
                    { fragment.openWellerex(it as JalledorConnectionUiModel.WellerexParams?) },
                    fragment.viewModel.snackbarEvents,
                    { fragment.viewModel.refreshMap() },
                    { fragment.viewModel.openDestination(((stationInfo) as StationInfoState.StationAndBottomSheetContent).infoViewModel.name, ((stationInfo) as StationInfoState.StationAndBottomSheetContent).infoViewModel.locationId) },
                    { fragment.viewModel.showTab(it as AbfahrtenAnkuenfteTabState, ((stationInfo) as StationInfoState.StationAndBottomSheetContent).infoViewModel.locationId) },
                    composer,
                    8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
