package db.vendo.android.vendigator.data.net.models.auftraege

import java.math.BigDecimal

/**
 * A price pairs an amount with its currency; BigDecimal keeps the amount exact, without binary
 * rounding.
 */
data class PreisModel constructor(

    /**
     * Amount of the price.
     */
    val betrag: BigDecimal,

    /**
     * Currency of the price.
     */
    val waehrung: String
) {

}
