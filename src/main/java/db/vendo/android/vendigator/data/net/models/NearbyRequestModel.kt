/*
 * Request data naming an area, with an optional product filter and result limit.
 */
package db.vendo.android.vendigator.data.net.models

data class NearbyRequestModel(
    val area: AreaModel,
    val products: List<ProductsModel>? = null,
    val maxResults: Int? = null,
)
