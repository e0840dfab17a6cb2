/*
 * Lists five ticket states, and each AboTicketHuelle carries one of them in ticketStatus.
 */
package db.vendo.android.vendigator.domain.model.abo

enum class AboTicketStatus {
    READY,

    EMPTY,

    ACTION_REQUIRED,

    INFO,

    OPEN_REQUIRED,
}
