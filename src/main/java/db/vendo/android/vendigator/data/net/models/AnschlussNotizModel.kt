/*
 * Network model with a single required string key and no other fields.
 */
package db.vendo.android.vendigator.data.net.models

data class AnschlussNotizModel(
    val key: String
)
