/*
 * BigDecimal keeps the amount as an exact decimal rather than a binary floating-point value.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.math.BigDecimal

data class PreisModel(
    val betrag: BigDecimal,
    val waehrung: String
)
