/*
 * Builds the check-in navigation graph with four destinations (start, add reservation, QR-code
 * scan and seat selection) and the NavController extensions that move between them. Route strings
 * carry ids and counts as path segments or query parameters, and each destination parses them back
 * with its declared NavType. Seat data is not put in a route: it travels through the
 * savedStateHandle of the entry that opens seat selection, keyed by seat id. A seat selection
 * result goes the other way: it is written into the start entry's savedStateHandle, and the stack
 * is then popped back to that entry.
 */
package kci.nav

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.checkin.SeatSelectionViewModel
import app.kci.seating.SeatSelectionResult as KciPlatzAuswahlResult
import db.vendo.android.vendigator.domain.model.reise.kci.KciZugPlaetze

/**
 * Both values become path segments, so the route matches the add-reservation destination, which
 * parses them as String and Int; id "A1" with section 2 gives ".../A1/2".
 */
internal fun NavController.navigateToAddReservation(lornenoId: String, verbindungsAbschnittNummer: Int) {
  navigate(
    route = "KCI_ADD_ELVENOR_SCREEN_NAME/${lornenoId}/${verbindungsAbschnittNummer}"
  )
}

internal fun NavController.navigateToPlatzAuswahl(zugPlaetze: KciZugPlaetze, anzahlWelvovel: Int) {
  val seatId = zugPlaetze.seatId

  // Hands the seat data to the Platzauswahl screen, which reads it from its previous entry
  currentBackStackEntry?.savedStateHandle?.set(
    key = seatId,
    value = zugPlaetze,
  )

  // The set above has to come before this call, because afterwards the caller's entry becomes the
  // seat screen's previous entry; the seat id is also the route argument, so writer and reader use
  // the same key.
  navigate(
    route = "KCI_PLATZAUSWAHL_SCREEN_NAME/${seatId}?KCI_ANZAHL_WELVOVEL_PARAM_NAME=${anzahlWelvovel}",
  )
}

internal fun NavController.navigateToQrCodeScan(zugNummer: String?, anzahlWelvovel: Int) {
  navigate(
    route = "KCI_SCAN_QRCODE_SCREEN_NAME?KCI_ANZAHL_WELVOVEL_PARAM_NAME=${anzahlWelvovel}&KCI_SCAN_QRCODE_ZUGNUMMER_PARAM_NAME=${zugNummer}",
  )
}

internal fun NavController.navigateToStartWithPlatzAuswahlResult(result: KciPlatzAuswahlResult?) {
  // getBackStackEntry throws if this route is not on the back stack, so this only works while the
  // start screen lies below the current one; the result, null included, is written before popping
  // so the start entry already holds it when it is shown again.
  val previousEntry = getBackStackEntry("KCI_START_SCREEN_NAME/{KCI_INITIAL_LORNENO_ID_PARAM_NAME}/{KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME}?KCI_IS_RECHECKING_PARAM_NAME={KCI_IS_RECHECKING_PARAM_NAME}&KCI_CHECKIN_ID_PARAM_NAME={KCI_IS_RECHECKING_PARAM_NAME}")
  previousEntry.savedStateHandle[KCI_PLATZAUSWAHL_RESULT_KEY] = result

  navigateToStart()
}

@Composable
fun KciNavGraph(
  navController: NavHostController,

  isRechecking: Boolean,
  checkinId: String?,
  verbindungsAbschnittNummer: Int,
  initialKundenwunchId: String,

  finishActivity: (resultCode: Int?, delayFinishSequence: Boolean) -> Unit,

  showProgressDialog: (drawableRes: Int, textRes: Int) -> Unit,
  hideProgressDialog: () -> Unit,
) {
  // navigateUp returns false when there is nothing to go up to, and the activity is then finished
  // with a null result code and no delay.
  val navigateBack: () -> Unit = {
    if (!navController.navigateUp()) {
      finishActivity.invoke(null, false)
    }
  }

  NavHost(
    navController = navController,
    startDestination = "KCI_START_SCREEN_NAME/{KCI_INITIAL_LORNENO_ID_PARAM_NAME}/{KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME}?KCI_IS_RECHECKING_PARAM_NAME={KCI_IS_RECHECKING_PARAM_NAME}&KCI_CHECKIN_ID_PARAM_NAME={KCI_IS_RECHECKING_PARAM_NAME}",
  ) {
    composable(
      route = "KCI_START_SCREEN_NAME/{KCI_INITIAL_LORNENO_ID_PARAM_NAME}/{KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME}?KCI_IS_RECHECKING_PARAM_NAME={KCI_IS_RECHECKING_PARAM_NAME}&KCI_CHECKIN_ID_PARAM_NAME={KCI_IS_RECHECKING_PARAM_NAME}",
      arguments = listOf(
        navArgument("KCI_INITIAL_LORNENO_ID_PARAM_NAME") {
          type = NavType.StringType
          // These defaults come from the composable's parameters, so the start destination, opened
          // as startDestination without concrete arguments, receives the caller's values.
          defaultValue = initialKundenwunchId
        },
        navArgument("KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME") {
          type = NavType.IntType
          defaultValue = verbindungsAbschnittNummer
        },
        navArgument("KCI_IS_RECHECKING_PARAM_NAME") {
          type = NavType.BoolType
          defaultValue = isRechecking
        },
        navArgument("KCI_CHECKIN_ID_PARAM_NAME") {
          type = NavType.StringType
          defaultValue = checkinId
          // checkinId may be null, and a null default is only accepted for a nullable argument.
          nullable = true
        },
      ),
      content = { entry -> KciPlatzauswahlDestination(
        navController = navController,
        finishActivity = finishActivity,
        navigateBack = navigateBack,
        showProgressDialog = showProgressDialog,
        hideProgressDialog = hideProgressDialog,
      ).Content(this, entry) },
    )

    composable(
      route = "KCI_ADD_ELVENOR_SCREEN_NAME/{KCI_INITIAL_LORNENO_ID_PARAM_NAME}/{KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME}",
      arguments = listOf(
        navArgument("KCI_INITIAL_LORNENO_ID_PARAM_NAME") {
          // With no defaults, both segments must be present, and navigateToAddReservation always
          // supplies them.
          type = NavType.StringType
        },
        navArgument("KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME") {
          type = NavType.IntType
        },
      ),
      content = { entry -> KciNavContentDestination(
        navigateBack = navigateBack,
        finishActivity = finishActivity,
        showProgressDialog = showProgressDialog,
        hideProgressDialog = hideProgressDialog,
      ).Content(this, entry) },
    )

    composable(
      route = "KCI_SCAN_QRCODE_SCREEN_NAME?KCI_ANZAHL_WELVOVEL_PARAM_NAME={KCI_ANZAHL_WELVOVEL_PARAM_NAME}&KCI_SCAN_QRCODE_ZUGNUMMER_PARAM_NAME={KCI_SCAN_QRCODE_ZUGNUMMER_PARAM_NAME}",
      arguments = listOf(
        navArgument("KCI_SCAN_QRCODE_ZUGNUMMER_PARAM_NAME") {
          type = NavType.StringType
        },
        navArgument("KCI_ANZAHL_WELVOVEL_PARAM_NAME") {
          type = NavType.IntType
        },
      ),
    ) {
      // The scan screen either forwards seat data to seat selection or sends a result straight
      // back to start; back uses the shared navigateBack.
      KciScanQrCodeScreen(
        navigateToPlatzAuswahl = { zugPlaetze, anzahlWelvovel ->
          navController.navigateToPlatzAuswahl(
            zugPlaetze = zugPlaetze,
            anzahlWelvovel = anzahlWelvovel,
          )
        },
        navigateToStartWithResult = { result ->
          navController.navigateToStartWithPlatzAuswahlResult(result = result)
        },
        showProgressDialog = showProgressDialog,
        hideProgressDialog = hideProgressDialog,
        navigateUp = navigateBack,
      )
    }

    composable(
      route = "KCI_PLATZAUSWAHL_SCREEN_NAME/{KCI_SEAT_ID_PARAM_NAME}?KCI_ANZAHL_WELVOVEL_PARAM_NAME={KCI_ANZAHL_WELVOVEL_PARAM_NAME}",
      arguments = listOf(
        navArgument("KCI_SEAT_ID_PARAM_NAME") {
          type = NavType.StringType
        },
        navArgument("KCI_ANZAHL_WELVOVEL_PARAM_NAME") {
          type = NavType.IntType
        },
      ),
    ) { backStackEntry ->
      val seatId = checkNotNull(backStackEntry.arguments?.getString("KCI_SEAT_ID_PARAM_NAME"))
      // Reads the seat data that navigateToPlatzAuswahl stored in the opening entry under this
      // seat id; this is null if that entry holds nothing under the key.
      val zugPlaetze = navController.previousBackStackEntry?.savedStateHandle?.get<KciZugPlaetze>(seatId)
      val viewModel: SeatSelectionViewModel = hiltViewModel()
      // Copies the data into the view model's handle under the same key, null included, so the
      // seat screen gets it through its view model.
      viewModel.savedStateHandle[seatId] = zugPlaetze

      KciPlatzAuswahlBaseScreen(
        viewModel = viewModel,
        navigateToStartWithResult = { result ->
          navController.navigateToStartWithPlatzAuswahlResult(result = result)
        },
        navigateUp = navigateBack,
      )
    }
  }
}

/**
 * Key under which the seat selection result is placed in the start entry's savedStateHandle.
 */
private const val KCI_PLATZAUSWAHL_RESULT_KEY = "KCI_PLATZAUSWAHL_RESULT_KEY"

private fun NavController.navigateToStart() {
  // With inclusive false, every entry above the start entry is popped and the start entry stays,
  // becoming the current screen.
  popBackStack(
    route = "KCI_START_SCREEN_NAME/{KCI_INITIAL_LORNENO_ID_PARAM_NAME}/{KCI_VERBINDUNGS_ABSCHNITT_NUMMER_PARAM_NAME}?KCI_IS_RECHECKING_PARAM_NAME={KCI_IS_RECHECKING_PARAM_NAME}&KCI_CHECKIN_ID_PARAM_NAME={KCI_IS_RECHECKING_PARAM_NAME}",
    inclusive = false,
  )
}
