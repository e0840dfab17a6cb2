package app.reservation.ui

/** The seat reservation's one-shot error states (SeatSelectionViewModel.eventFlow), shown by ReservationFragment. */
sealed class ReservationState {
    /** The server could not be reached: the fragment offers "retry". */
    object ConnectionError : ReservationState()

    /** An error shown with its support id [message]. */
    open class ShowError(val message: String?) : ReservationState()

    /** Removing the reservation failed: shown as an error with its support id. */
    class DeleteFailed(message: String?) : ShowError(message)

    /** The reservation failed: shown with its support id [message], then the fragment goes back. */
    class ReservationFailed(val message: String?) : ReservationState()
}
