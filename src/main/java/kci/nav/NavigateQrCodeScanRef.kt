/*
 * Wraps a NavController as a function that opens the QR-code scan screen, passing zugnummer and
 * anzahlWelvovel on unchanged.
 */
package kci.nav

import androidx.navigation.NavController

class NavigateQrCodeScanRef(private val navController: NavController) : (String?, Int) -> Unit {
  override fun invoke(zugnummer: String?, anzahlWelvovel: Int) {
    navController.navigateToQrCodeScan(
      zugNummer = zugnummer,
      anzahlWelvovel = anzahlWelvovel,
    )
  }
}
