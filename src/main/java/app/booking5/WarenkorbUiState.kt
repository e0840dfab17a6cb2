package app.booking5

import app.ticketui.SelectedReservationLoadingUiModel
import app.ticketui.SelectedReservationUiModel

/** What the chosen reservation's screen shows: the connection's total while the basket is made, then the basket. */
sealed class WarenkorbUiState {
    data class Loading(val data: SelectedReservationLoadingUiModel) : WarenkorbUiState()

    data class Loaded(val data: SelectedReservationUiModel?) : WarenkorbUiState()
}
