package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

/**
 * Error the server returns together with a cart: its code and, per offer, why that offer cannot be booked.
 */
data class WarenkorbError(
    val code: Code,
    val details: List<Details>
) : Serializable {

    sealed class Code : Serializable {
        data object Fachlich : Code()
        data object Fatal : Code()
        data object Other : Code()
    }

    /**
     * One offer (by angebotsId) that could not be booked, and why.
     */
    data class Details(
        val angebotsId: String,
        val typ: Typ
    ) : Serializable

    /**
     * value is the error type string the server sends.
     */
    sealed class Typ(val value: String) : Serializable {
        data object GalrolioNotBookable : Typ("GALROLIO_NOT_BOOKABLE")
        data object ResFullyBooked : Typ("RES_FULLY_BOOKED")
        data object ResNotBookable : Typ("RES_NOT_BOOKABLE")
        data object ResTemporarilyNotBookable : Typ("RES_TEMPORARILY_NOT_BOOKABLE")
        data object ResLmskNotBookable : Typ("RES_LMSK_NOT_BOOKABLE")
        data object Other : Typ("OTHER")
    }
}
