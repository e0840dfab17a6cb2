/*
 * Network model with text and key strings and an optional integer priority.
 */
package db.vendo.android.vendigator.data.net.models

data class AttributNotizModel(
    val text: String,
    val key: String,
    val priority: Int? = null
)
