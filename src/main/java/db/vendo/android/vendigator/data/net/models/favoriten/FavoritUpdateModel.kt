/*
 * Update body: the stored favorite's fields without id, but still carrying version.
 */
package db.vendo.android.vendigator.data.net.models.favoriten

data class FavoritUpdateModel(
    val locationId: String,
    val locationName: String,
    val locationTyp: LocationTypeModel,
    val version: Int,
    val name: String? = null,
)
