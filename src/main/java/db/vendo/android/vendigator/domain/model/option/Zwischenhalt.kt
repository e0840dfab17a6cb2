package db.vendo.android.vendigator.domain.model.option

import java.io.Serializable

/**
 * A null garnetia means no product filter is set for this stop.
 */
data class Zwischenhalt(
    var locationId: String,
    var anzeigeText: String,
    var minUmstiegsdauer: Int,
    val garnetia: GarnetiaList? = null
) : Serializable
