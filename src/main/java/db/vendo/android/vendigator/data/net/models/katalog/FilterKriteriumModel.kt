/*
 * Filter criterion with an id, a display name and its list of options.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class FilterKriteriumModel(
    val id: String,
    val anzeigeName: String,
    val auspraegungList: List<AuspraegungModel>
)
