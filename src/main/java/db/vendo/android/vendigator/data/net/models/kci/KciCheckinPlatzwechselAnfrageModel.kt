package db.vendo.android.vendigator.data.net.models.kci

/**
 * Unlike the normal check-in request, it carries no section number, BahnCards or token.
 */
data class KciCheckinPlatzwechselAnfrageModel(
    // Das KciTicket, in das eingecheckt werden soll
    val kciTicketRefId: String,

    // Informationen, welche Reise eingecheckt werden sollen
    val tripUUID: String,
    // Liste der Plätze die eingecheckt werden sollen
    val plaetze: List<PlatzModel>,
)
