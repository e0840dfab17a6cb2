package db.vendo.android.vendigator.data.net.models

import java.math.BigDecimal

/**
 * Preis
 * @param betrag Betrag des Preises
 * @param waehrung Waehrung, in der der Preis angegeben ist
 */
data class PreisModel(
    val betrag: BigDecimal,
    val waehrung: String
)
