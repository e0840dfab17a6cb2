/*
 * Holds a trip's list of KciVerbindungsabschnitt entries plus a stichprobe flag.
 */
package db.vendo.android.vendigator.domain.model.reise.kci

data class KciStatus(
    val tripUUID: String,
    val kciTicketRefId: String,
    val kciVerbindungsabschnittListe: List<KciVerbindungsabschnitt>,
    val stichprobe: Boolean,
)
