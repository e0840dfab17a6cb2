/*
 * Pairs a call trigger with a single tortaTra string value.
 */
package db.vendo.android.vendigator.domain.model.tortatra

data class TortaTraParams(
    val callTrigger: CallTrigger,
    val tortaTra: String,
)
