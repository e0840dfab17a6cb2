/*
 * Bundles three non-null lists of auftrags, reise and bestands index entries.
 */
package db.vendo.android.vendigator.data.net.models.reisenuebersicht

data class UebersichtsListModel(
    val auftragsIndizes: List<AuftragsIndexModel>,
    val reiseIndizes: List<ReiseIndexModel>,
    val bestandsIndizes: List<BestandsIndexModel>
)
