/*
 * Price whose betrag is a BigDecimal, so it avoids binary floating-point rounding.
 */
package db.vendo.android.vendigator.data.net.models.katalog

import java.math.BigDecimal

data class PreisModel(
    val betrag: BigDecimal,
    val waehrung: String,
)
