/*
 * A via stop by location id, with optional minimum transfer time and GarnetiaModel list.
 */
package db.vendo.android.vendigator.data.net.models

data class ViaLocationModel(
    val locationId: String,
    val minUmstiegsdauer: Int? = null,
    val garnetia: List<GarnetiaModel>? = null
)
