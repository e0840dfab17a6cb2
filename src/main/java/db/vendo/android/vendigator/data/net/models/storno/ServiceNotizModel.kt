/*
 * Holds an optional text and key, and both default to null.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class ServiceNotizModel(
    val text: String? = null,
    val key: String? = null
)
