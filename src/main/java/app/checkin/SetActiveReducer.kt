/*
 * Sets only enableCheckinButton from the SeatCalculationState and reads the view model's flags in
 * the Calculate case.
 */
package app.checkin

import app.kci.seating.StartUiModel
import app.kci.seating.copy
import app.kci.seating.showTortaTraLayout

internal class SetActiveReducer(private val state: SeatCalculationState, private val viewModel: KciCheckinViewModel) :
    (StartUiModel) -> StartUiModel {
    override fun invoke(old: StartUiModel): StartUiModel =
        old.copy(
            enableCheckinButton = when (state) {
                SeatCalculationState.Active -> true
                // Needs reservations plus either a hidden TortaTra layout or checkInReady, so a
                // shown layout that is not ready gives false.
                SeatCalculationState.Calculate ->
                    viewModel.hasReservierungen && (!old.showTortaTraLayout || viewModel.checkInReady)
                SeatCalculationState.Inactive -> false
            }
        )
}
