/*
 * Describes one location result; only name, locationId and locationType are required, and the
 * other five fields default to null.
 */
package db.vendo.android.vendigator.data.net.models

data class LocationModel(
    val name: String,
    val locationId: String,
    val locationType: LocationTypeModel,
    val evaNr: String? = null,
    val coordinates: CoordinatesModel? = null,
    val distance: Int? = null,
    val weight: Int? = null,
    val products: List<ProductsModel>? = null,
)
