/*
 * Wraps a single text string; the field is required and non-null.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class EchtzeitNotizModel(
    val text: String,
)
