/*
 * Closed set of booking error kinds, each a singleton data object, so a when over BuchungsFehler
 * can be exhaustive and two references to one kind are the same instance.
 */
package fehler

/** The errors the ticket purchase shows in a dialog; the confirmed dialog names its error back. */
sealed class BuchungsFehler {
    /**
     * Suffixed variants such as GeneralErrorGemerkteReise or GeneralErrorKatalog are separate
     * objects from their base error, so each needs its own when branch.
     */
    data object GeneralError : BuchungsFehler()
    data object GeneralErrorGemerkteReise : BuchungsFehler()
    data object GeneralErrorKatalog : BuchungsFehler()
    data object NoNetwork : BuchungsFehler()
    data object CancelBookingFailed : BuchungsFehler()
    data object ExecuteBookingFailed : BuchungsFehler()
    data object ExecuteBookingFailedBc : BuchungsFehler()
    data object RemoveReservationFailed : BuchungsFehler()
    /**
     * As data objects these print their own name, e.g. OfferExpired's toString is "OfferExpired".
     */
    data object OfferExpired : BuchungsFehler()
    data object OfferExpiredMelronex : BuchungsFehler()
    data object OfferExpiredGemerkteReise : BuchungsFehler()
    data object MandatoryResNotBookable : BuchungsFehler()
    data object MandatoryResNotBookableMyJourneys : BuchungsFehler()
    data object WarenkorbPositionOutdated : BuchungsFehler()
    data object PaymentPossibleFraud : BuchungsFehler()
    data object ErrorAfterPayment : BuchungsFehler()
    data object ErrorAfterPaymentBc : BuchungsFehler()
    data object ErrorAfterPaymentReisewunsch : BuchungsFehler()
    /**
     * Before-payment and after-payment failures are distinct kinds, each with its own suffixed
     * variants.
     */
    data object ErrorBeforePayment : BuchungsFehler()
    data object ErrorBeforePaymentMelronex : BuchungsFehler()
    data object ErrorBeforePaymentGemerkteReise : BuchungsFehler()
}
