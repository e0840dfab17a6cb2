/*
 * Wraps one non-null key string, so equality compares only that key.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AnschlussNotizModel(
    val key: String
)
