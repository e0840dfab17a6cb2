/*
 * Holds a booking id, online-ticket flag and surname as immutable values.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class BuchungAbschliessenAnfrageAnonymModel(
        val buchungId: String,
        val sendeOnlineTicket: Boolean,
        val nachname: String
)
