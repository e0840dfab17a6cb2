package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.location.Product

/**
 * Via stop by location id; null garnetia leaves transport products unset.
 */
data class ViaLocation(
    val locationId: String,
    val minUmstiegsdauer: Int,
    val garnetia: List<Product>?,
)
