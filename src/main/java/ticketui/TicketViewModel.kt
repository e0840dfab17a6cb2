package ticketui

/** A voucher entered in the basket as the voucher step shows it: its code, its name and the amount it takes off. */
data class TicketViewModel(
    val enteredCode: String,
    val label: String,
    val price: String,
)
