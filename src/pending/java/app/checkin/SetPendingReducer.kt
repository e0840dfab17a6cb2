/*
 * Shows the TortaTra layout and sets the status to the pending message in one copy of the start
 * model.
 */
package app.checkin

import app.ids.MessageIds
import app.kci.seating.Status
import app.kci.seating.StartUiModel

object SetPendingReducer : (StartUiModel) -> StartUiModel {
    override fun invoke(old: StartUiModel): StartUiModel =
        old.copy(
            showTortaTraLayout = true,
            status = Status.Message(MessageIds.pending),
        )
}
