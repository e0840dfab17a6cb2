/*
 * Holds latitude and longitude as BigDecimal, keeping exact decimal digits rather than
 * floating-point values.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.math.BigDecimal

data class GPSPositionModel(
    val latitude: BigDecimal,
    val longitude: BigDecimal,
)
