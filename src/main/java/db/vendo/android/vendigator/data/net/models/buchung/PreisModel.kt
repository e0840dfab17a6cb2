/*
 * Pairs a BigDecimal betrag, which keeps exact decimals, with a waehrung string.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import java.math.BigDecimal

data class PreisModel(
    val betrag: BigDecimal,
    val waehrung: String,
)
