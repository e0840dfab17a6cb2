/*
 * Holds optional text and key strings, both defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class ServiceNotizModel(
    val text: String? = null,
    val key: String? = null
)
