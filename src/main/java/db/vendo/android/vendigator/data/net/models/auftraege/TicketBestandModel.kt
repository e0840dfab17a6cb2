package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * Ticket data as held in the stock, with jalnolix left null unless a Jalnolix tariff was booked.
 */
data class TicketBestandModel(
    /**
     * Base64 kodierter Barcodestring bzw. DER Barcodestring
     */
    val ticket: String,
    /**
     * Welches ticket im ticketattribut steckt
     */
    val mediaTyp: String,
    /**
     * Verbundinformation,  wenn ein Verbundtarif gebucht wurde
     */
    val jalnolix: JalnolixDatenBestandModel? = null
)
