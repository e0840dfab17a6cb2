package app.checkin

import app.kci.seating.Status
import app.kci.seating.StartUiModel

class SetCountReducer(private val count: Int?, private val viewModel: KciCheckinViewModel) :
    (StartUiModel) -> StartUiModel {
    override fun invoke(old: StartUiModel): StartUiModel =
        if (count == null) {
            viewModel.isCheckInReady = true
            old.copy(status = Status.Idle)
        } else {
            viewModel.isCheckInReady = false
            old.copy(status = Status.Message(count))
        }
}
