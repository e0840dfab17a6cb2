/*
 * Copies the start model with showTortaTraLayout turned on, keeping every other field.
 */
package app.checkin

import app.kci.seating.StartUiModel
import app.kci.seating.copy

object ResetReducer : (StartUiModel) -> StartUiModel {
    override fun invoke(old: StartUiModel): StartUiModel =
        old.copy(showTortaTraLayout = true)
}
