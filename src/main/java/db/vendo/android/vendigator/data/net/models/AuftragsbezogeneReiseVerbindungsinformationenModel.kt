/*
 * Pairs a VerbindungModel with a tripUUID string; neither field has a default.
 */
package db.vendo.android.vendigator.data.net.models

data class AuftragsbezogeneReiseVerbindungsinformationenModel(
    val verbindung: VerbindungModel,
    val tripUUID: String
)
