package db.vendo.android.vendigator.domain.model.rennozo

/**
 * Both garnetiaKeys and minUmstiegsdauer are nullable here, so a stop may leave them unset.
 */
data class StreckenLocation(
    val name: String,
    val locationId: String,
    val garnetiaKeys: List<String>?,
    val minUmstiegsdauer: Int?
)
