package db.vendo.android.vendigator.domain.model.error.buchung

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Errors of the booking endpoints (the server's detail type, mapped by BookingErrorMapper).
 */
sealed interface BuchungEndpointError : SpecificServiceError {

    /** AKTIONSGUTSCHEIN_NOT_EXISTING */
    data object AktionsgutscheinNotExisting : BuchungEndpointError

    /** AUFTRAG_ERROR, BOOKING_MAYBE_PAID: the booking may have been paid */
    data object ErrorAfterPayment : BuchungEndpointError

    /** BOOKING_NOT_PAID */
    data object ErrorBeforePayment : BuchungEndpointError

    /** COMPENSATE_FAILED */
    data object CompensateFailed : BuchungEndpointError

    /** FRAUD_DETECTED */
    data object PaymentPossibleFraud : BuchungEndpointError

    /** VELVILIX_INVALID */
    data object VoucherInvalid : BuchungEndpointError

    /** VELVILIX_UNPROCESSABLE */
    data object VoucherUnprocessable : BuchungEndpointError

    /** INSUFFICIENT_BAHNBONUSPUNKTE */
    data object ResPelteLinInsufficient : BuchungEndpointError

    /** GALROLIO_NOT_BOOKABLE */
    data object OfferExpired : BuchungEndpointError

    /** KUNDENKONTINGENTE_INVENTAR_INVALID */
    data object ResContingentInsufficient : BuchungEndpointError

    /** MANDATORY_RESERVATION_NOT_BOOKABLE */
    data object MandatoryResNotBookable : BuchungEndpointError

    /** NOT_ACCEPTED */
    data object PaymentMethodNotAccepted : BuchungEndpointError

    /** RES_LMSK_NOT_BOOKABLE */
    data object ResLmskNotBookable : BuchungEndpointError

    /** RES_NOT_BOOKABLE */
    data object ResNotBookable : BuchungEndpointError

    /** RES_NOT_RESPONDING */
    data object ResNotResponding : BuchungEndpointError

    /** WARENKORB_POSITION_OUTDATED */
    data object WarenkorbPositionOutdated : BuchungEndpointError
}
