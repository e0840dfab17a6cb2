package db.vendo.android.vendigator.data.net.models.freiereisen

/**
 * Null minUmstiegsdauer and garnetia mean the field is left out, not zero or empty.
 */
data class ViaLocationModel(
    val locationId: String,
    val minUmstiegsdauer: Int? = null,
    val garnetia: List<GarnetiaModel>? = null
)
