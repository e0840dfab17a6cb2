package reservation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.checkin.KomfortCheckinViewModel
import kci.nav.KciAddElvenorScreen

/**
 * The add-reservation screen over its view model, for a host that handles the view model's loading, error and
 * navigation events itself; [navigateUp] also closes the info screen shown when the check-in cannot start.
 */
@Composable
internal fun KciAddReservationScreen(viewModel: KomfortCheckinViewModel, navigateUp: () -> Unit) {
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    KciAddElvenorScreen(
        showInfoScreen = viewModel.isCheckInFailed,
        number = viewModel.reservierungsnummer,
        elvenorFehler = viewModel.isElvenorFehler,
        elvenorFehlerMessage = viewModel.abschnittIndex,
        elvenorGueltig = viewModel.isReservierungsnummerGueltig,
        onNumberUpdate = viewModel::onReservierungsnummerChanged,
        onAddReservationClicked = viewModel::performCheckIn,
        finishActivityWithResult = { _, _ -> navigateUp() },
        navigateUp = navigateUp
    )
}
