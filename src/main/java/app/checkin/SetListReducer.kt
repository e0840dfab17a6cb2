/*
 * Replaces the start model's seats with the given list and leaves the other fields as they were.
 */
package app.checkin

import app.kci.seating.SeatsUiModel
import app.kci.seating.StartUiModel
import app.kci.seating.copy

class SetListReducer(private val list: List<SeatsUiModel>) : (StartUiModel) -> StartUiModel {
    override fun invoke(old: StartUiModel): StartUiModel =
        old.copy(
            seats = list,
        )
}
