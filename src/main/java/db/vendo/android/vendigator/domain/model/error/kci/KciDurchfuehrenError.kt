/*
 * Lists the outcomes a check-in or seat change can fail with as a sealed hierarchy. A when used as
 * an expression over it must cover every case, so adding a case forces each such when to handle
 * it. Generic is the only case carrying data; all the others are singletons.
 */
package db.vendo.android.vendigator.domain.model.error.kci

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Endpoint errors of a check-in or seat change (KciDurchfuehrenErrorMapper): one case per error
 * type the backend names, [Generic] for a listed type without a case of its own.
 */
sealed interface KciDurchfuehrenError : SpecificServiceError {

    /** A listed error type without a case of its own; [cause] is the backend's type string. */
    data class Generic(val cause: String) : KciDurchfuehrenError

    /**
     * Data objects print their own name and hold no fields, so mapping code can match them with is
     * or ==.
     */
    data object BahnComfortOnly : KciDurchfuehrenError

    data object BahnComfortSeatAlreadyReserved : KciDurchfuehrenError

    data object CheckinNotFound : KciDurchfuehrenError

    data object EkToken : KciDurchfuehrenError

    data object GleichePlaetze : KciDurchfuehrenError

    data object NoKCiAvailable : KciDurchfuehrenError

    data object NoMorePlatzwechselPossible : KciDurchfuehrenError

    data object NumberOfSeatsIsNotCorrect : KciDurchfuehrenError

    data object PlatzwechselNotYetAvailable : KciDurchfuehrenError

    data object RenewedKciAttempt : KciDurchfuehrenError

    data object ReservationExpired : KciDurchfuehrenError

    data object ReservationNotAvailable : KciDurchfuehrenError

    data object ReservationNotFound : KciDurchfuehrenError

    data object ReservationNotMatchingTicket : KciDurchfuehrenError

    data object SeatIsExpressPlatz : KciDurchfuehrenError

    data object SeatIsSpecial : KciDurchfuehrenError

    data object SeatNotEmpty : KciDurchfuehrenError

    data object SeatsAlreadyOccupied : KciDurchfuehrenError

    data object SeatsAlreadyReserved : KciDurchfuehrenError

    data object SeatsNotAllowedForClass : KciDurchfuehrenError

    data object SeatsNotInTrain : KciDurchfuehrenError

    data object TicketAlreadyChecked : KciDurchfuehrenError

    data object TicketCanceled : KciDurchfuehrenError

    data object TicketChanged : KciDurchfuehrenError

    data object TooEarly : KciDurchfuehrenError

    data object TooLate : KciDurchfuehrenError

    data object TortaTraBusinessRequired : KciDurchfuehrenError

    data object TortaTraClassNotSufficient : KciDurchfuehrenError

    data object TortaTraDiscountIncorrect : KciDurchfuehrenError

    data object TortaTraInvalid : KciDurchfuehrenError

    data object TortaTraMultipleUse : KciDurchfuehrenError

    data object TortaTraNotProvided : KciDurchfuehrenError

    data object TortaTraTravelerMismatch : KciDurchfuehrenError

    data object TrainNotIdentified : KciDurchfuehrenError

    data object TrainPartSwitchingError : KciDurchfuehrenError

    /**
     * Holds no text; unlike Generic, it keeps no type string.
     */
    data object UnexpectedError : KciDurchfuehrenError
}
