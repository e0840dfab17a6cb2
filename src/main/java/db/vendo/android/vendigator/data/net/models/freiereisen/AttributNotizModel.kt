/*
 * Holds required text and key strings plus an optional integer priority that is null when absent.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class AttributNotizModel(
    val text: String,
    val key: String,
    val priority: Int? = null
)
