/*
 * Models each booking error the system-error screen can show as a singleton holding five values:
 * title, message and button string ids, an illustration drawable id, and whether the error is
 * reported. The base constructor is private, and so is every nested class's constructor. The
 * nested classes are therefore the only subclasses, and each has exactly one instance, reached
 * through CartMissingError.INSTANCE or, for the rest, through an outer static field named like its
 * class. The FromReise and FromTicket variants repeat a base state, mostly with another message or
 * a close button. The screen reads the getters; getSecondaryTitleRes and isShowClose return fixed
 * values shared by all states.
 */
package booking.errors;

import java.io.Serializable;

import de.hafas.android.db.huawei.R;

/**
 * Error states that the booking flow's steps hand to the host's system-error screen and from there back to the step's
 * {@link Subscriber}, written from the steps that name them.
 */
public abstract class ErrorDialogState implements Serializable {
    // What the system-error screen (app.hilt2.SystemErrorFragment) shows of the state, and whether it reports it.
    private final int titleRes;
    private final int messageRes;
    /**
     * One of five drawables across the states: purchase error, server error, no results, no
     * internet or no seats.
     */
    private final int iconRes;
    private final int buttonRes;
    /**
     * True exactly for the states titled systemError or bookingErrorOffersTitle; every state with
     * another title passes false.
     */
    private final boolean reportable;

    /**
     * Takes four ints and then the flag, so swapping two of the int arguments in a subclass still
     * compiles; the order title, message, icon, button has to be kept by hand.
     */
    private ErrorDialogState(int titleRes, int messageRes, int iconRes, int buttonRes, boolean reportable) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.buttonRes = buttonRes;
        this.reportable = reportable;
    }

    /**
     * Nine states share systemError as their title, so the title alone does not identify a state.
     */
    public int getTitleRes() {
        return titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /** The text of the screen's button, which hands the state to the step that shows it. */
    public int getButtonRes() {
        return buttonRes;
    }

    /** No state names a title of its own for the toolbar (-1). */
    public int getSecondaryTitleRes() {
        // -1 is not a resource id, so a caller has to test for it before resolving a string.
        return -1;
    }

    /** Every state can be closed (the host leaves the step then). */
    public boolean isShowClose() {
        return true;
    }

    /** Whether the screen reports the state as a system error to analytics. */
    public boolean isReportable() {
        // Fixed per state by its constructor call; all five fields are final, so nothing changes
        // them afterwards.
        return reportable;
    }

    /**
     * Unlike the other states, this one is reached through its own INSTANCE field, and it is the
     * only state whose button is bookingErrorToJourneys.
     */
    public static final class CartMissingError extends ErrorDialogState {
        /**
         * Created once, when CartMissingError is first loaded.
         */
        public static final CartMissingError INSTANCE = new CartMissingError();

        private CartMissingError() {
            // Its title and message are used by no other state; it is not reported and shows the
            // purchase-error illustration.
            super(R.string.bookingErrorCartMissingTitle, R.string.bookingErrorCartMissingMessage, R.drawable.ic_illu_purchaseerror, R.string.bookingErrorToJourneys, false);
        }

        /**
         * Each state's toString is a literal copy of its class name, so renaming the class does
         * not change the string.
         */
        public String toString() {
            return "CartMissingError";
        }
    }

    // The offer selection's states (dallato.DallatoViewModel); Kotlin reads each as the static field of its name.

    /** The offers of the connection could not be loaded again. */
    public static final OfferReconLoadingError OfferReconLoadingError = new OfferReconLoadingError();

    /**
     * The static field above shares this class's name. As an expression,
     * ErrorDialogState.OfferReconLoadingError means the field, since Java prefers a variable over
     * a type there; as a type it means this class.
     */
    public static final class OfferReconLoadingError extends ErrorDialogState {
        private OfferReconLoadingError() {
            // Reported, with a plain ok button rather than a way back.
            super(R.string.bookingErrorOffersTitle, R.string.bookingErrorOffersMessage, R.drawable.ic_illu_servererror, R.string.ok, true);
        }

        public String toString() {
            return "OfferReconLoadingError";
        }
    }

    /** An internal error. */
    public static final InternalError InternalError = new InternalError();

    /**
     * Same five values as InternalErrorFromReise and ReiseAngebotSystemError;
     * SystemErrorWithReload differs only in its button, bookingErrorToConnections.
     */
    public static final class InternalError extends ErrorDialogState {
        private InternalError() {
            super(R.string.systemError, R.string.systemErrorMessageTryAgain, R.drawable.ic_illu_servererror, R.string.close, true);
        }

        public String toString() {
            return "InternalError";
        }
    }

    /** An internal error, the booking started from a remembered journey. */
    public static final InternalErrorFromReise InternalErrorFromReise = new InternalErrorFromReise();

    /**
     * Nothing in its values sets it apart from InternalError, so code that must treat the two
     * differently has to compare the instance or its type.
     */
    public static final class InternalErrorFromReise extends ErrorDialogState {
        private InternalErrorFromReise() {
            super(R.string.systemError, R.string.systemErrorMessageTryAgain, R.drawable.ic_illu_servererror, R.string.close, true);
        }

        public String toString() {
            return "InternalErrorFromReise";
        }
    }

    /** An internal error while ordering a subscription. */
    public static final InternalErrorKatalog InternalErrorKatalog = new InternalErrorKatalog();

    /**
     * InternalError's values, with the subscription message bookingErrorKatalogMessage instead of
     * the try-again message.
     */
    public static final class InternalErrorKatalog extends ErrorDialogState {
        private InternalErrorKatalog() {
            super(R.string.systemError, R.string.bookingErrorKatalogMessage, R.drawable.ic_illu_servererror, R.string.close, true);
        }

        public String toString() {
            return "InternalErrorKatalog";
        }
    }

    /** The connection has no offers. */
    public static final NoOffersFound NoOffersFound = new NoOffersFound();

    /**
     * Not reported, and its button leads to the connections (bookingErrorToConnections).
     */
    public static final class NoOffersFound extends ErrorDialogState {
        private NoOffersFound() {
            super(R.string.bookingErrorNoOffersTitle, R.string.bookingErrorNoOffersMessage, R.drawable.ic_illu_error_noresults, R.string.bookingErrorToConnections, false);
        }

        public String toString() {
            return "NoOffersFound";
        }
    }

    /** The remembered journey's connection has no offers. */
    public static final NoOffersFoundFromReise NoOffersFoundFromReise = new NoOffersFoundFromReise();

    /**
     * Differs from NoOffersFound in message and button, with close instead of the connections.
     * Every FromReise and FromTicket state except OfferReconLoadingErrorFromTicket has close as
     * its button.
     */
    public static final class NoOffersFoundFromReise extends ErrorDialogState {
        private NoOffersFoundFromReise() {
            super(R.string.bookingErrorNoOffersTitle, R.string.bookingErrorNoOffersFromReiseMessage, R.drawable.ic_illu_error_noresults, R.string.close, false);
        }

        public String toString() {
            return "NoOffersFoundFromReise";
        }
    }

    /** No network or a timeout. */
    public static final ConnectionError ConnectionError = new ConnectionError();

    /**
     * The only state with the no-internet illustration; it is not reported and its button is a
     * plain ok.
     */
    public static final class ConnectionError extends ErrorDialogState {
        private ConnectionError() {
            super(R.string.connectionErrorTitle, R.string.connectionErrorMessage, R.drawable.ic_illu_nointernet, R.string.ok, false);
        }

        public String toString() {
            return "ConnectionError";
        }
    }

    // The chosen offer's states (app.checkout.BeldalinViewModel); Kotlin reads each as the static field of its name.

    /** The offers for a ticket's first-class upgrade could not be loaded. */
    public static final OfferReconLoadingErrorFromTicket OfferReconLoadingErrorFromTicket = new OfferReconLoadingErrorFromTicket();

    /**
     * OfferReconLoadingError with the upgrade message bookingErrorUpgradeOffersMessage;
     * SystemErrors.Upgrade hands out this same instance.
     */
    public static final class OfferReconLoadingErrorFromTicket extends ErrorDialogState {
        private OfferReconLoadingErrorFromTicket() {
            super(R.string.bookingErrorOffersTitle, R.string.bookingErrorUpgradeOffersMessage, R.drawable.ic_illu_servererror, R.string.ok, true);
        }

        public String toString() {
            return "OfferReconLoadingErrorFromTicket";
        }
    }

    /** The basket of the chosen offer could not be made (server error). */
    public static final CreateWarenkorbReiseAngebotSystemError CreateWarenkorbReiseAngebotSystemError = new CreateWarenkorbReiseAngebotSystemError();

    /**
     * A systemError title with a button back to the offers (btn_error_to_offers), reported like
     * the other server errors.
     */
    public static final class CreateWarenkorbReiseAngebotSystemError extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotSystemError() {
            super(R.string.systemError, R.string.bookingErrorBasketMessage, R.drawable.ic_illu_purchaseerror, R.string.btn_error_to_offers, true);
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotSystemError";
        }
    }

    /** As CreateWarenkorbReiseAngebotSystemError, for a ticket's first-class upgrade. */
    public static final CreateWarenkorbReiseAngebotSystemErrorFromTicket CreateWarenkorbReiseAngebotSystemErrorFromTicket = new CreateWarenkorbReiseAngebotSystemErrorFromTicket();

    /**
     * Uses the upgrade message bookingErrorUpgradeBasketMessage, and close in place of the way
     * back to the offers.
     */
    public static final class CreateWarenkorbReiseAngebotSystemErrorFromTicket extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotSystemErrorFromTicket() {
            super(R.string.systemError, R.string.bookingErrorUpgradeBasketMessage, R.drawable.ic_illu_purchaseerror, R.string.close, true);
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotSystemErrorFromTicket";
        }
    }

    /** The chosen offer's seats (reservation, quota) are no longer available. */
    public static final CreateWarenkorbReiseAngebotSeatsNotAvailableError CreateWarenkorbReiseAngebotSeatsNotAvailableError = new CreateWarenkorbReiseAngebotSeatsNotAvailableError();

    /**
     * Uses the no-seats drawable and, unlike the server errors, is not reported.
     */
    public static final class CreateWarenkorbReiseAngebotSeatsNotAvailableError extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotSeatsNotAvailableError() {
            super(R.string.bookingErrorNoSeatsTitle, R.string.bookingErrorNoSeatsMessage, R.drawable.ic_error_noseats, R.string.btn_error_to_offers, false);
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotSeatsNotAvailableError";
        }
    }

    /** As CreateWarenkorbReiseAngebotSeatsNotAvailableError, for a ticket's first-class upgrade. */
    public static final CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket = new CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket();

    /**
     * Same title and drawable as the state above, with the upgrade message and close as its
     * button.
     */
    public static final class CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket() {
            super(R.string.bookingErrorNoSeatsTitle, R.string.bookingErrorNoSeatsUpgradeMessage, R.drawable.ic_error_noseats, R.string.close, false);
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket";
        }
    }

    /** The chosen offer's LMSK reservation cannot be booked. */
    public static final CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError = new CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError();

    /**
     * All three LMSK states (this one, its FromTicket and its FromReiseError) hold the very same
     * five values, close button included.
     */
    public static final class CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError() {
            // The button is close straight away, unlike the seat error above, whose button leads
            // to the offers.
            super(R.string.bookingErrorLmskTitle, R.string.bookingErrorLmskMessage, R.drawable.ic_error_noseats, R.string.close, false);
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError";
        }
    }

    /** As CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError, for a ticket's first-class upgrade. */
    public static final CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket = new CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket();

    public static final class CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket() {
            super(R.string.bookingErrorLmskTitle, R.string.bookingErrorLmskMessage, R.drawable.ic_error_noseats, R.string.close, false);
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket";
        }
    }

    /** The basket of a seat reservation alone could not be made (server error). */
    public static final CreateWarenkorbReservierungsAngebotSystemError CreateWarenkorbReservierungsAngebotSystemError = new CreateWarenkorbReservierungsAngebotSystemError();

    /**
     * Same message as the journey-offer basket error, but the button leads to the connections
     * instead of the offers.
     */
    public static final class CreateWarenkorbReservierungsAngebotSystemError extends ErrorDialogState {
        private CreateWarenkorbReservierungsAngebotSystemError() {
            super(R.string.systemError, R.string.bookingErrorBasketMessage, R.drawable.ic_illu_purchaseerror, R.string.bookingErrorToConnections, true);
        }

        public String toString() {
            return "CreateWarenkorbReservierungsAngebotSystemError";
        }
    }

    /** As CreateWarenkorbReservierungsAngebotSystemError, for a saved journey. */
    public static final CreateWarenkorbReservierungsAngebotSystemErrorFromReise CreateWarenkorbReservierungsAngebotSystemErrorFromReise = new CreateWarenkorbReservierungsAngebotSystemErrorFromReise();

    /**
     * Differs from the reservation basket error above only in its button, close.
     */
    public static final class CreateWarenkorbReservierungsAngebotSystemErrorFromReise extends ErrorDialogState {
        private CreateWarenkorbReservierungsAngebotSystemErrorFromReise() {
            super(R.string.systemError, R.string.bookingErrorBasketMessage, R.drawable.ic_illu_purchaseerror, R.string.close, true);
        }

        public String toString() {
            return "CreateWarenkorbReservierungsAngebotSystemErrorFromReise";
        }
    }

    /** No seats are left for the seat reservation alone. */
    public static final CreateWarenkorbReservierungsAngebotSeatsNotAvailableError CreateWarenkorbReservierungsAngebotSeatsNotAvailableError = new CreateWarenkorbReservierungsAngebotSeatsNotAvailableError();

    /**
     * Shares title, message and drawable with CreateWarenkorbReiseAngebotSeatsNotAvailableError;
     * only the button differs, here leading to the connections.
     */
    public static final class CreateWarenkorbReservierungsAngebotSeatsNotAvailableError extends ErrorDialogState {
        private CreateWarenkorbReservierungsAngebotSeatsNotAvailableError() {
            super(R.string.bookingErrorNoSeatsTitle, R.string.bookingErrorNoSeatsMessage, R.drawable.ic_error_noseats, R.string.bookingErrorToConnections, false);
        }

        public String toString() {
            return "CreateWarenkorbReservierungsAngebotSeatsNotAvailableError";
        }
    }

    /** As CreateWarenkorbReservierungsAngebotSeatsNotAvailableError, for a saved journey. */
    public static final CreateWarenkorbReservierungsAngebotSeatsNotAvailableFromReiseError CreateWarenkorbReservierungsAngebotSeatsNotAvailableFromReiseError = new CreateWarenkorbReservierungsAngebotSeatsNotAvailableFromReiseError();

    /**
     * The same no-seats values, with close as the button.
     */
    public static final class CreateWarenkorbReservierungsAngebotSeatsNotAvailableFromReiseError extends ErrorDialogState {
        private CreateWarenkorbReservierungsAngebotSeatsNotAvailableFromReiseError() {
            super(R.string.bookingErrorNoSeatsTitle, R.string.bookingErrorNoSeatsMessage, R.drawable.ic_error_noseats, R.string.close, false);
        }

        public String toString() {
            return "CreateWarenkorbReservierungsAngebotSeatsNotAvailableFromReiseError";
        }
    }

    /** As CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError, for a saved journey. */
    public static final CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromReiseError CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromReiseError = new CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromReiseError();

    public static final class CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromReiseError extends ErrorDialogState {
        private CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromReiseError() {
            super(R.string.bookingErrorLmskTitle, R.string.bookingErrorLmskMessage, R.drawable.ic_error_noseats, R.string.close, false);
        }

        public String toString() {
            return "CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromReiseError";
        }
    }

    /** A server error after which the connections are loaded again. */
    public static final SystemErrorWithReload SystemErrorWithReload = new SystemErrorWithReload();

    /**
     * InternalError's values with the connections button; this class only carries the values, and
     * any reload happens in the code that receives it.
     */
    public static final class SystemErrorWithReload extends ErrorDialogState {
        private SystemErrorWithReload() {
            super(R.string.systemError, R.string.systemErrorMessageTryAgain, R.drawable.ic_illu_servererror, R.string.bookingErrorToConnections, true);
        }

        public String toString() {
            return "SystemErrorWithReload";
        }
    }

    /** A server error in the journey's offer. */
    public static final ReiseAngebotSystemError ReiseAngebotSystemError = new ReiseAngebotSystemError();

    /**
     * Holds InternalError's five values unchanged.
     */
    public static final class ReiseAngebotSystemError extends ErrorDialogState {
        private ReiseAngebotSystemError() {
            super(R.string.systemError, R.string.systemErrorMessageTryAgain, R.drawable.ic_illu_servererror, R.string.close, true);
        }

        public String toString() {
            return "ReiseAngebotSystemError";
        }
    }

    /** The connection's mandatory reservation cannot be booked. */
    public static final MandatoryReservationNotBookableError MandatoryReservationNotBookableError = new MandatoryReservationNotBookableError();

    /**
     * Uses the no-seats drawable like the seat errors, but its own title and message; it is not
     * reported and its button leads to the connections.
     */
    public static final class MandatoryReservationNotBookableError extends ErrorDialogState {
        private MandatoryReservationNotBookableError() {
            super(R.string.bookingErrorMandatoryTitle, R.string.bookingErrorMandatoryMessage, R.drawable.ic_error_noseats, R.string.bookingErrorToConnections, false);
        }

        public String toString() {
            return "MandatoryReservationNotBookableError";
        }
    }

    /** As MandatoryReservationNotBookableError, for a ticket's first-class upgrade. */
    public static final MandatoryReservationNotBookableFromTicket MandatoryReservationNotBookableFromTicket = new MandatoryReservationNotBookableFromTicket();

    /**
     * Uses the upgrade message bookingErrorMandatoryUpgradeMessage, with close in place of the
     * connections button.
     */
    public static final class MandatoryReservationNotBookableFromTicket extends ErrorDialogState {
        private MandatoryReservationNotBookableFromTicket() {
            super(R.string.bookingErrorMandatoryTitle, R.string.bookingErrorMandatoryUpgradeMessage, R.drawable.ic_error_noseats, R.string.close, false);
        }

        public String toString() {
            return "MandatoryReservationNotBookableFromTicket";
        }
    }
}
