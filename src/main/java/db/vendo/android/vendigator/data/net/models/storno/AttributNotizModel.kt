/*
 * Note model whose text and key are required; priority is optional and defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class AttributNotizModel(
    val text: String,
    val key: String,
    val priority: Int? = null,
)
