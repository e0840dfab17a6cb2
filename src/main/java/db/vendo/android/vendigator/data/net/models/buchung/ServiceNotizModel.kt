/*
 * Holds a service note whose text and key may both be absent.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class ServiceNotizModel(
    val text: String? = null,
    val key: String? = null,
)
