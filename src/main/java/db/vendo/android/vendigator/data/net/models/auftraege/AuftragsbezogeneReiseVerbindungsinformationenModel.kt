/*
 * Pairs a connection model with the trip UUID it belongs to.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AuftragsbezogeneReiseVerbindungsinformationenModel(
    val verbindung: VerbindungModel,
    val tripUUID: String,
)
