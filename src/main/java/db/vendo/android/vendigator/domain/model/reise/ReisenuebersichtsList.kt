/*
 * Groups AuftragsIndex, ReiseIndex and BestandIndex lists with a nullable eTag and partial-content
 * flag; the last two lists default empty.
 */
package db.vendo.android.vendigator.domain.model.reise

data class ReisenuebersichtsList(
    val auftragsIndizes: List<AuftragsIndex>,
    val reisenIndizes: List<ReiseIndex> = listOf(),
    val bestandIndizes: List<BestandIndex> = listOf(),
    val eTag: String?,
    val isPartialContent: Boolean
)
