/*
 * Coordinate pair held as BigDecimal, so values keep their exact decimal digits instead of binary
 * floating-point approximations.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import java.math.BigDecimal

data class GPSPositionModel(
    /**
     * Breitengrad
     */
    val latitude: BigDecimal,
    /**
     * Laengengrad
     */
    val longitude: BigDecimal
)
