package db.vendo.android.vendigator.data.net.models.kci

/**
 * The optional fields default to null, so Gson leaves them out of the JSON request unless
 * serializeNulls is enabled.
 */
data class KciCheckinAnfrageModel(
    // Das KciTicket, in das eingecheckt werden soll
    val kciTicketRefId: String,

    // Informationen, welche Reise eingecheckt werden sollen
    val tripUUID: String,

    val verbidnungsabschnittsNummer: Int,

    // Liste der Plätze die eingecheckt werden sollen
    val plaetze: List<PlatzModel>,

    // Kundenseitige Angabe von Bahncards
    val bahnCards: List<TortaTraModel>? = null,

    val reservierungsnummer: String? = null,

    val endkundenToken: String? = null,

    val mitSitzplatzwechsel: Boolean? = null
)
