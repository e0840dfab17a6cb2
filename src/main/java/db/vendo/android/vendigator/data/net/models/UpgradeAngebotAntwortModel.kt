/*
 * Both fields default to null, so either or both may be absent.
 */
package db.vendo.android.vendigator.data.net.models

data class UpgradeAngebotAntwortModel(
    val auftragsbezogeneReise: AuftragsbezogeneReiseModel? = null,
    val bepreisteVerbindung: BepreisteVerbindungModel? = null
)
