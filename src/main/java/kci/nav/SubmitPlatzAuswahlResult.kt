/*
 * Packages a seat selection result as a suspending function of a CoroutineScope; invoking it hands
 * the result, null included, to the check-in view model's applyQrCodeData.
 */
package kci.nav

import app.checkin.KciCheckinViewModel
import app.kci.seating.SeatSelectionResult as KciPlatzAuswahlResult
import kotlinx.coroutines.CoroutineScope

class SubmitPlatzAuswahlResult(
  private val checkinViewModel: KciCheckinViewModel,
  private val result: KciPlatzAuswahlResult?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    checkinViewModel.applyQrCodeData(info = result)
  }
}
