package booking.errors;

/**
 * Error dialog states that the booking flow hands to a {@link Subscriber}. Only the state that the
 * booking host handles is written: the basket the flow books from is gone.
 */
public abstract class ErrorDialogState {
    private ErrorDialogState() {
    }

    public static final class CartMissingError extends ErrorDialogState {
        public static final CartMissingError INSTANCE = new CartMissingError();

        private CartMissingError() {
        }

        public String toString() {
            return "CartMissingError";
        }
    }

    // The offer selection's states (dallato.DallatoViewModel); Kotlin reads each as the static field of its name.

    /** The offers of the connection could not be loaded again. */
    public static final OfferReconLoadingError OfferReconLoadingError = new OfferReconLoadingError();

    public static final class OfferReconLoadingError extends ErrorDialogState {
        private OfferReconLoadingError() {
        }

        public String toString() {
            return "OfferReconLoadingError";
        }
    }

    /** An internal error. */
    public static final InternalError InternalError = new InternalError();

    public static final class InternalError extends ErrorDialogState {
        private InternalError() {
        }

        public String toString() {
            return "InternalError";
        }
    }

    /** An internal error, the booking started from a remembered journey. */
    public static final InternalErrorFromReise InternalErrorFromReise = new InternalErrorFromReise();

    public static final class InternalErrorFromReise extends ErrorDialogState {
        private InternalErrorFromReise() {
        }

        public String toString() {
            return "InternalErrorFromReise";
        }
    }

    /** An internal error while ordering a subscription. */
    public static final InternalErrorKatalog InternalErrorKatalog = new InternalErrorKatalog();

    public static final class InternalErrorKatalog extends ErrorDialogState {
        private InternalErrorKatalog() {
        }

        public String toString() {
            return "InternalErrorKatalog";
        }
    }

    /** The connection has no offers. */
    public static final NoOffersFound NoOffersFound = new NoOffersFound();

    public static final class NoOffersFound extends ErrorDialogState {
        private NoOffersFound() {
        }

        public String toString() {
            return "NoOffersFound";
        }
    }

    /** The remembered journey's connection has no offers. */
    public static final NoOffersFoundFromReise NoOffersFoundFromReise = new NoOffersFoundFromReise();

    public static final class NoOffersFoundFromReise extends ErrorDialogState {
        private NoOffersFoundFromReise() {
        }

        public String toString() {
            return "NoOffersFoundFromReise";
        }
    }

    /** No network or a timeout. */
    public static final ConnectionError ConnectionError = new ConnectionError();

    public static final class ConnectionError extends ErrorDialogState {
        private ConnectionError() {
        }

        public String toString() {
            return "ConnectionError";
        }
    }

    // The chosen offer's states (app.checkout.BeldalinViewModel); Kotlin reads each as the static field of its name.

    /** The offers for a ticket's first-class upgrade could not be loaded. */
    public static final OfferReconLoadingErrorFromTicket OfferReconLoadingErrorFromTicket = new OfferReconLoadingErrorFromTicket();

    public static final class OfferReconLoadingErrorFromTicket extends ErrorDialogState {
        private OfferReconLoadingErrorFromTicket() {
        }

        public String toString() {
            return "OfferReconLoadingErrorFromTicket";
        }
    }

    /** The basket of the chosen offer could not be made (server error). */
    public static final CreateWarenkorbReiseAngebotSystemError CreateWarenkorbReiseAngebotSystemError = new CreateWarenkorbReiseAngebotSystemError();

    public static final class CreateWarenkorbReiseAngebotSystemError extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotSystemError() {
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotSystemError";
        }
    }

    /** As CreateWarenkorbReiseAngebotSystemError, for a ticket's first-class upgrade. */
    public static final CreateWarenkorbReiseAngebotSystemErrorFromTicket CreateWarenkorbReiseAngebotSystemErrorFromTicket = new CreateWarenkorbReiseAngebotSystemErrorFromTicket();

    public static final class CreateWarenkorbReiseAngebotSystemErrorFromTicket extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotSystemErrorFromTicket() {
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotSystemErrorFromTicket";
        }
    }

    /** The chosen offer's seats (reservation, quota) are no longer available. */
    public static final CreateWarenkorbReiseAngebotSeatsNotAvailableError CreateWarenkorbReiseAngebotSeatsNotAvailableError = new CreateWarenkorbReiseAngebotSeatsNotAvailableError();

    public static final class CreateWarenkorbReiseAngebotSeatsNotAvailableError extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotSeatsNotAvailableError() {
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotSeatsNotAvailableError";
        }
    }

    /** As CreateWarenkorbReiseAngebotSeatsNotAvailableError, for a ticket's first-class upgrade. */
    public static final CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket = new CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket();

    public static final class CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket() {
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket";
        }
    }

    /** The chosen offer's LMSK reservation cannot be booked. */
    public static final CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError = new CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError();

    public static final class CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError() {
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError";
        }
    }

    /** As CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError, for a ticket's first-class upgrade. */
    public static final CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket = new CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket();

    public static final class CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket() {
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket";
        }
    }

    /** The connection's mandatory reservation cannot be booked. */
    public static final MandatoryReservationNotBookableError MandatoryReservationNotBookableError = new MandatoryReservationNotBookableError();

    public static final class MandatoryReservationNotBookableError extends ErrorDialogState {
        private MandatoryReservationNotBookableError() {
        }

        public String toString() {
            return "MandatoryReservationNotBookableError";
        }
    }

    /** As MandatoryReservationNotBookableError, for a ticket's first-class upgrade. */
    public static final MandatoryReservationNotBookableFromTicket MandatoryReservationNotBookableFromTicket = new MandatoryReservationNotBookableFromTicket();

    public static final class MandatoryReservationNotBookableFromTicket extends ErrorDialogState {
        private MandatoryReservationNotBookableFromTicket() {
        }

        public String toString() {
            return "MandatoryReservationNotBookableFromTicket";
        }
    }
}
