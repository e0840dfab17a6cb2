package db.vendo.android.vendigator.data.net.models.buchung

/**
 * Anfrage zum Abbrechen einer Buchung
 */
data class BuchungAbbrechenAnfrageModel (
    /** Id der abzubrechenden Buchung */
    val buchungId: String
)
