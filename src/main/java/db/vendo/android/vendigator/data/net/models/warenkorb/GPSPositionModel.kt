/*
 * Holds latitude and longitude as BigDecimal, keeping exact decimal digits.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import java.math.BigDecimal

data class GPSPositionModel(
    val latitude: BigDecimal,
    val longitude: BigDecimal,
)
