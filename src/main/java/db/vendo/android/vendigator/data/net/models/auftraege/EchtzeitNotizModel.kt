/*
 * Wraps one real-time note as its plain text string.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class EchtzeitNotizModel(
    val text: String,
)
