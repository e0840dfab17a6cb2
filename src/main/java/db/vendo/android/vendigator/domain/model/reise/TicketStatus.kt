/*
 * Ticket states, like ResStatus but without an UMRESERVIERT case.
 */
package db.vendo.android.vendigator.domain.model.reise

enum class TicketStatus {
    GUELTIG,
    STORNIERT,
    KEIN_TICKET
}
