/*
 * Maps a nullable count to tortaTraError and sets the view model's checkInReady as a side effect:
 * null clears the error and marks check-in ready, while any number, zero included, marks it
 * Invalid.
 */
package app.checkin

import app.kci.seating.TortaTraError
import app.kci.seating.copy
import app.kci.seating.StartUiModel

class SetCountReducer(private val count: Int?, private val viewModel: KciCheckinViewModel) :
    (StartUiModel) -> StartUiModel {
    override fun invoke(old: StartUiModel): StartUiModel =
        if (count == null) {
            viewModel.checkInReady = true
            old.copy(tortaTraError = TortaTraError.None)
        } else {
            viewModel.checkInReady = false
            old.copy(tortaTraError = TortaTraError.Invalid(count))
        }
}
