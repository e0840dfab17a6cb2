/*
 * Latitude and longitude as BigDecimal, keeping decimal digits without binary rounding.
 */
package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

import java.math.BigDecimal

data class GPSPositionModel(val latitude: BigDecimal, val longitude: BigDecimal)
