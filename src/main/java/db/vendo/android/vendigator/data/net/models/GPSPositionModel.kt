/*
 * Holds a latitude and longitude pair as exact BigDecimal decimal values.
 */
package db.vendo.android.vendigator.data.net.models

import java.math.BigDecimal

data class GPSPositionModel(
    val latitude: BigDecimal,
    val longitude: BigDecimal
)
