/*
 * Network model carrying one required key string and nothing else.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class AnschlussNotizModel (
    val key: String,
)
