/*
 * Wraps a list of AuftragsUeberwachungsWunschModel entries in one object.
 */
package db.vendo.android.vendigator.data.net.models.reiseueberwachung

data class UeberwachungsAuftragModel(
    val auftragsUeberwachungsWuensche: List<AuftragsUeberwachungsWunschModel>,
)
