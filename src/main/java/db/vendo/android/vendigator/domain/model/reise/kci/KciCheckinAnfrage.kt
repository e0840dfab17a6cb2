/*
 * Groups the values for a check-in on one numbered section of a trip; manuelInfos and
 * reservierungsnummer may be null.
 */
package db.vendo.android.vendigator.domain.model.reise.kci

data class KciCheckinAnfrage(
    val kciTicketRefId: String,
    val tripUUID: String,
    val verbindnungsabschnittsNummer: Int,
    val plaetze: List<Platz>,
    val bahnCards: List<TortaTra>,
    val manuelInfos: KciManuelInfos?,
    val mitSitzplatzwechsel: Boolean,
    val reservierungsnummer: String?,
)
