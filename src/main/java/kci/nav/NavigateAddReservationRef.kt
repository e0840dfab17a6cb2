package kci.nav

import androidx.navigation.NavController

/**
 * Callable wrapper that opens the add-reservation screen for a Lorneno id and section number.
 */
class NavigateAddReservationRef(private val navController: NavController) : (String, Int) -> Unit {
  override fun invoke(lornenoId: String, verbindungsAbschnittNummer: Int) {
    navController.navigateToAddReservation(
      lornenoId = lornenoId,
      verbindungsAbschnittNummer = verbindungsAbschnittNummer,
    )
  }
}
