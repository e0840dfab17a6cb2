/*
 * Navigation destination for seat selection. Content gets the Hilt check-in ViewModel, reads any
 * seat selection result stored on its back-stack entry, submits it in a keyed effect, then draws
 * the base screen with navigation callbacks.
 */
package kci.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.checkin.KciCheckinViewModel
import app.kci.seating.SeatSelectionResult

// Composable slot content passed through the KCI nav graph
internal typealias ComposeContentFunction = @Composable () -> Unit

internal class KciPlatzauswahlDestination(
    private val navController: NavHostController,
    private val finishActivity: (Int?, Boolean) -> Unit,
    private val navigateBack: () -> Unit,
    private val showProgressDialog: (Int, Int) -> Unit,
    private val hideProgressDialog: () -> Unit
) {

    @Composable
    fun Content(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val checkinViewModel = hiltViewModel<KciCheckinViewModel>()

        // This is null when nothing has been stored under this key in this entry's
        // SavedStateHandle.
        val seatResult = navBackStackEntry.savedStateHandle
            .get<SeatSelectionResult>("KCI_PLATZAUSWAHL_RESULT_KEY")

        // The effect is keyed on seatResult, so the submission block reruns whenever the stored
        // result changes, including to or from null.
        LaunchedEffect(seatResult, SubmitPlatzAuswahlResult(checkinViewModel, seatResult))

        startBaseScreen(
            checkinViewModel,
            finishActivity,
            NavigateAddReservationRef(navController),
            NavigateQrCodeScanRef(navController),
            navigateBack,
            showProgressDialog,
            hideProgressDialog
        )
    }
}
