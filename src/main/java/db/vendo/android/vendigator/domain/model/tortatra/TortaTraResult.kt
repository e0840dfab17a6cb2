/*
 * Carries a list of TortaTra records together with a nullable eTag string.
 */
package db.vendo.android.vendigator.domain.model.tortatra

data class TortaTraResult(
    val bahnCards: List<TortaTra>,
    val eTag: String?,
)
