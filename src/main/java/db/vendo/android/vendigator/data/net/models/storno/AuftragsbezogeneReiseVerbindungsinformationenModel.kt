/*
 * Pairs a VerbindungModel with its tripUUID string; both fields are required and non-null.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class AuftragsbezogeneReiseVerbindungsinformationenModel(
    val verbindung: VerbindungModel,
    val tripUUID : String,
)
