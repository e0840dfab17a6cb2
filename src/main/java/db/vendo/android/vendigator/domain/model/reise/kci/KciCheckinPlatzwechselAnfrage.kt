/*
 * Carries a seat-change request that refers to an existing check-in through its checkinId.
 */
package db.vendo.android.vendigator.domain.model.reise.kci

data class KciCheckinPlatzwechselAnfrage(
    val kciTicketRefId: String,
    val tripUUID: String,
    val plaetze: List<Platz>,
    val lornenoId: String?,
    val checkinId: String,
)
