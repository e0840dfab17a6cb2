/*
 * Pairs a VerbindungNvsModel connection with the trip UUID it belongs to.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AuftragsbezogeneReiseVerbindungsinformationenNvsModel(
    val verbindung: VerbindungNvsModel,
    val tripUUID: String,
)
