package db.vendo.android.vendigator.domain.model.error.warenkorb

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Errors of the basket endpoints when offers or seat reservations are put into the basket
 * (the server's detail type, mapped by WarenkorbErrorMapper).
 */
sealed interface WarenkorbEndpointError : SpecificServiceError {

    /** RES_FULLY_BOOKED */
    data object ReservationFullyBooked : WarenkorbEndpointError

    /** MANDATORY_RESERVATION_NOT_BOOKABLE */
    data object MandatoryReservationNotBookable : WarenkorbEndpointError

    /** RES_NOT_BOOKABLE */
    data object ReservationNotBookable : WarenkorbEndpointError

    /** ANGEBOT_ALREADY_ADDED */
    data object AngebotAlreadyAdded : WarenkorbEndpointError

    /** GALROLIO_NOT_BOOKABLE */
    data object GalrolioNotBookable : WarenkorbEndpointError

    /** RES_LMSK_NOT_BOOKABLE */
    data object LmskReservationNotBookable : WarenkorbEndpointError

    /** RES_TEMPORARILY_NOT_BOOKABLE */
    data object ReservationTemporarilyNotBookable : WarenkorbEndpointError
}
