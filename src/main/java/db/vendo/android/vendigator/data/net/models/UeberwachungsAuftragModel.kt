/*
 * Holds a non-null list of AuftragsUeberwachungsWunschModel entries, possibly empty.
 */
package db.vendo.android.vendigator.data.net.models

data class UeberwachungsAuftragModel(
    val auftragsUeberwachungsWuensche: List<AuftragsUeberwachungsWunschModel>
)
