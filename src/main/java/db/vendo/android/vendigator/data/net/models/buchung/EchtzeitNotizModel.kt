/*
 * Wraps a single non-null text string as a note.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class EchtzeitNotizModel(
    val text: String
)
