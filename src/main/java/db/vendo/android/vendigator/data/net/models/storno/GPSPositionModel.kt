/*
 * Stores a latitude and longitude as BigDecimal, so decimal digits stay exact.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.math.BigDecimal

data class GPSPositionModel(
    val latitude : BigDecimal,
    val longitude : BigDecimal
)
