package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * ticket holds the barcode as a string, and mediaTyp states which kind of content it carries.
 */
data class TicketModel(
    /**
     * Base64-kodierter Barcode-String bzw. stringifizierter Barcode
     */
    val ticket: String,
    /**
     * Typ des im Ticket enthaltenen Inhalts
     */
    val mediaTyp: String,
    /**
     * Verbundinformation,  wenn ein Verbundtarif gebucht wurde
     */
    val jalnolix: JalnolixDatenModel? = null
)
