package booking.errors

/** Error states by the flow that shows them. */
object SystemErrors {
    /** A ticket's first-class upgrade. */
    object Upgrade {
        val OfferReconLoadingErrorFromTicket: ErrorDialogState = ErrorDialogState.OfferReconLoadingErrorFromTicket
    }
}
