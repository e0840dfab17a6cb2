/*
 * Service note whose text and key are both optional and default to null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ServiceNotizModel(
    val text: String? = null,
    val key: String? = null,
)
