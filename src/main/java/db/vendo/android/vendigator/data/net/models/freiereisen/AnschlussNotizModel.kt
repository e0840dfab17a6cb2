/*
 * Wraps a single required key string and holds no other data.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class AnschlussNotizModel(
    val key: String
)
