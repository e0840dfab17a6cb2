/*
 * Points to one option inside a criterion by both ids.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class FilterReferenzModel(
    val kriteriumId: String,
    val auspraegungId: String
)
