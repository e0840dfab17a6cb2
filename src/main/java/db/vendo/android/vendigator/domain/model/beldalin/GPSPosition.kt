/*
 * A serializable coordinate pair, with latitude and longitude kept as BigDecimal values.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable
import java.math.BigDecimal

data class GPSPosition(
    val latitude: BigDecimal,
    val longitude: BigDecimal
) : Serializable
