/*
 * Body for creating a favorite location; name may be left out and defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.favoriten

data class FavoritCreateModel(
    val locationId: String,
    val locationName: String,
    val locationTyp: LocationTypeModel,
    val name: String? = null,
)
