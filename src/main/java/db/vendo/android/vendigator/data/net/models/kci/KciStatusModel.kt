/*
 * Status for one tripUUID and kciTicketRefId, carrying a list of KciVerbindungsabschnittModel
 * entries.
 */
package db.vendo.android.vendigator.data.net.models.kci

data class KciStatusModel(
    val tripUUID: String,
    val kciTicketRefId: String,
    val stichprobe: Boolean,
    val kciVerbindungsAbschnittListe: List<KciVerbindungsabschnittModel>
)
