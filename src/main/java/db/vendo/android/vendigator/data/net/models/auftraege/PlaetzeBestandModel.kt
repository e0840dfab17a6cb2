package db.vendo.android.vendigator.data.net.models.auftraege

import java.math.BigDecimal

/**
 * This object is used for the identification of a seat.
 */

data class PlaetzeBestandModel constructor(

    /**
     * Position of the seat in a car.
     */
    val platznr: BigDecimal? = null,

    /**
     * Identification number of a car.
     */
    val wagennr: BigDecimal? = null
) {

}
