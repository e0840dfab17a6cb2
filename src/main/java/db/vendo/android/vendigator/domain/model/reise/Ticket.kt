package db.vendo.android.vendigator.domain.model.reise

/**
 * Ticket content with its media type; jalnolix is null when no association data exists.
 */
data class Ticket(
    val ticket: String,
    val mediaType: String,
    val jalnolix: TicketJalnolixDaten?
)
