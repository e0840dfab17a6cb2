/*
 * Wraps a single key string, compared by value as a data class.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class AnschlussNotizModel(val key: String)
