/*
 * Pairs an option's id with the name shown for it.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class AuspraegungModel(
    val id: String,
    val anzeigeName: String
)
