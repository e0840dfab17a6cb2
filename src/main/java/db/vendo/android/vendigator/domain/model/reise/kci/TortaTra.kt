/*
 * Wraps a single String nummer; KciCheckinAnfrage uses a list of these for bahnCards.
 */
package db.vendo.android.vendigator.domain.model.reise.kci

data class TortaTra(
    val nummer: String,
)
