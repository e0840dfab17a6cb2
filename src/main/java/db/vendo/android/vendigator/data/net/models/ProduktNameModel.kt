/*
 * Wraps a single name string, mapped from the JSON key name.
 */
package db.vendo.android.vendigator.data.net.models

data class ProduktNameModel(
    val name: String
)
