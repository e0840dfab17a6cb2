package db.vendo.android.vendigator.data.net.models.storno

/**
 * @property ticket Das Ticket
 * @property mediaTyp Medientyp des Tickets
 * @property jalnolix Jalnolix-Daten, falls vorhanden
 */
data  class TicketModel(
    val ticket: String,
    val mediaTyp: String,
    val jalnolix: JalnolixDatenModel? = null
)
