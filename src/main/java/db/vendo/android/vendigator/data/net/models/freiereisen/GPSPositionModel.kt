/*
 * Latitude and longitude are held as BigDecimal, so decimal coordinates keep their exact digits
 * without floating-point rounding.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import java.math.BigDecimal

data class GPSPositionModel(
    val latitude: BigDecimal,
    val longitude: BigDecimal
)
