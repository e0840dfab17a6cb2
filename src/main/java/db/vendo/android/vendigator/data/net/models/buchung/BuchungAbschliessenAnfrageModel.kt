/*
 * Holds only a booking id and online-ticket flag, without a surname.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class BuchungAbschliessenAnfrageModel(
        val buchungId: String,
        val sendeOnlineTicket: Boolean
)
