/*
 * Stored favorite, adding an id and version number that the create body lacks.
 */
package db.vendo.android.vendigator.data.net.models.favoriten

data class FavoritModel(
    val id: String,
    val locationId: String,
    val locationName: String,
    val locationTyp: LocationTypeModel,
    val version: Int,
    val name: String? = null,
)
