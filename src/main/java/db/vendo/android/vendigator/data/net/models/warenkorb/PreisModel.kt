/*
 * Stores betrag as BigDecimal, so decimal amounts stay exact, beside waehrung.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

import java.math.BigDecimal

data class PreisModel(
    val betrag: BigDecimal,
    val waehrung: String
)
