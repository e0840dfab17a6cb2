/*
 * Holds an optional text and key, both null when not supplied.
 */
package db.vendo.android.vendigator.data.net.models

data class ServiceNotizModel(
    val text: String? = null,
    val key: String? = null
)
