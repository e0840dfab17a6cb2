/*
 * Gathers the navigation and screen-control calls of the booking flow on top of BookingFlowSteps.
 * These cover login, the travel request and offer screens, checkout, profile, deep links and URLs,
 * and home. They also cover the progress overlay, travel-plan details, seat selection, error
 * dialogs, and cancelling or retrying a booking. A few default methods route convenience calls
 * onto the abstract ones: the no-argument progress overlay lands on EXECUTING_BOOKING and
 * openCancelOrReisen lands on cancelBuchung. The nested DefaultImpls helpers let callers leave out
 * trailing arguments. Each bit of mask stands for one parameter by position (1, 2, 4, 8, 16), and
 * a set bit replaces that argument with its default before the real method runs.
 */
package app.booking5;

import app.campaign.overview.InquiryStatus;
import booking.errors.ErrorDialogState;
import booking.errors.Subscriber;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt;
import login.LoginDecisionFragment;

import java.util.Set;

/**
 * Extends BookingFlowSteps, so an implementation must also satisfy that interface.
 */
public interface BookingFlowNavigator extends BookingFlowSteps {

    // ──────────────────────────────────────────────
    // Login / Auth
    // ──────────────────────────────────────────────

    /**
     * Navigates to the login decision screen.
     */
    void navigateToLoginDecision(boolean isAutonomousReservation,
                                 LoginDecisionFragment.ProceedWith proceedWith);

    // ──────────────────────────────────────────────
    // Reisewunsch / Dallato
    // ──────────────────────────────────────────────

    /**
     * Shows the Reisewunsch screen.
     */
    void navigateToReisewunsch(boolean clearBackStack);

    /**
     * Shows the offer selection screen (Dallato).
     */
    void navigateToDallaTo(boolean clearBackStack);

    // ──────────────────────────────────────────────
    // Offer selection
    // ──────────────────────────────────────────────

    /** Offer position selected */
    void selectPosition(int position);

    /** Navigates to travel search / Beldalin */
    void navigateToBeldalin(boolean keepBackstackOffer, boolean pushToBackStack);

    /** Applies status filters. */
    void applyFilters(Set statuses, boolean disruption);

    void resetBuchung();

    /**
     * Both bounds are boxed Integer values, so either one may be passed as null.
     */
    void setPriceRange(Integer minPriceCents, Integer maxPriceCents);

    // ──────────────────────────────────────────────
    // Booking checkout
    // ──────────────────────────────────────────────

    /** Closes the screen */
    void closeScreen();

    /** Clears booking details */
    void clearBuchungState();
    void showReservation();

    /** Shows the success feedback */
    void showBookingSuccess();

    void finishFlow();

    // ──────────────────────────────────────────────
    // Checkout screens
    // ──────────────────────────────────────────────

    /** Navigates to the checkout screen (Buchungsuebersicht). */
    void navigateToCheckout();

    /**
     * Navigates to the profile screen.
     */
    void navigateToProfile(boolean closeAfterLogin, boolean createAccount);

    /** Deep link navigation */
    void navigateToDeeplink(String deeplink);

    /** Opens an external URL */
    void navigateToUrl(String url);

    /** Navigates to the Reisen screen. */
    void navigateToReisen(boolean departureOnly);

    /** Starts the ticket purchase process. */
    void navigateToTicketKauf();

    /**
     * Opens the campaign overview.
     */
    void navigateToCampaignOverview(InquiryStatus status, String buchungsnummer);

    /** Shows the booking confirmation screen. */
    void showBookingConfirmation();

    // ──────────────────────────────────────────────
    // Home / authentication
    // ──────────────────────────────────────────────

    void navigateToHomescreen();

    /** A payment provider's return without an open booking to finish: back to the home screen. */
    default void onEndpointBlocked() {
        // This default only navigates; it touches no booking state.
        navigateToHomescreen();
    }

    /** A booking that failed or was left at the payment provider: cancelled, on to the journeys. */
    default void openCancelOrReisen() {
        // Cancels with TO_REISEN, showDialog false, isSystemError true and no message. The false
        // here is explicit, whereas the DefaultImpls helper would default showDialog to true.
        cancelBuchung(CancelBuchungBehaviour.TO_REISEN, false, true, null);
    }

    /** Shows the login prompt. */
    void showLoginPrompt();

    /** Shows the registration prompt. */
    void showRegisterPrompt();

    /** Signals an invalid auth session. */
    void showInvalidSession();

    // ──────────────────────────────────────────────
    // Progress UI
    // ──────────────────────────────────────────────

    void showProgressOverlay(BookingStatusStep status);

    /** The progress overlay while a booking is executed. */
    default void showProgressOverlay() {
        // Same effect as showProgressOverlay$default with mask 1: both land on EXECUTING_BOOKING.
        showProgressOverlay(BookingStatusStep.EXECUTING_BOOKING);
    }
    /**
     * Hides the overlay that showProgressOverlay puts up; showStartScreen is only an alias for
     * this call.
     */
    void dismissProgress();

    /** Hides the progress overlay, showing the step below again. */
    default void showStartScreen() {
        // Delegates straight to dismissProgress, so overriding dismissProgress changes this method
        // as well.
        dismissProgress();
    }

    // ──────────────────────────────────────────────
    // Travel plan
    // ──────────────────────────────────────────────

    void showFahrtDetails(Fahrt fahrt);
    void showFahrtSelection();
    void showKlasseDetails(String angebotsId, Klasse klasse);
    void showSeatSelection(int angebotsId, WagenUndSitzplatzNummern selection, String gsd);
    /**
     * WeldeRenExit defaults to BACK_TO_ANGEBOTE, the title override defaults to null and the
     * close button stays enabled when these arguments are left out.
     */
    void showSystemError(ErrorDialogState state,
                         Subscriber subscriber,
                         WeldeRenExit action,
                         String titleOverride,
                         boolean disableCloseButton);

    void showErrorMessage(String sealedMessage);
    void showMessage(String message, boolean isError);
    /**
     * When the argument is left out, the DefaultImpls helper fills in false for
     * buchungsFreigabeRequired.
     */
    void continueWeldeRen(boolean buchungsFreigabeRequired);

    /** Triggers booking cancellation */
    void cancelBuchung(CancelBuchungBehaviour behaviour, boolean showDialog, boolean isSystemError, String errorMessage);
    void retryBooking();

    void setSaveButtonEnabled(boolean enabled);

    /** checks whether a booking process is active */
    boolean isBookingInProgress();

    /** Back navigation */
    void navigateBack();

    /**
     * Static helpers that stand in for left-out arguments. Each one checks obj first and throws
     * UnsupportedOperationException when it is non-null. It then applies the mask bits of its own
     * defaults, and bits for parameters without a default have no effect.
     */
    abstract class DefaultImpls {
        public static /* synthetic */ void cancelBuchung$default(BookingFlowNavigator bookingFlowNavigator, CancelBuchungBehaviour cancelBuchungBehaviour, boolean showDialog, boolean isSystemError, String errorMessage, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancelBuchung");
            }
            // Bit 2 defaults showDialog to true and bit 8 defaults errorMessage to null, while
            // behaviour and isSystemError have no default. Example: mask 10 with (b, false, true,
            // "x") calls cancelBuchung(b, true, true, null).
            bookingFlowNavigator.cancelBuchung(cancelBuchungBehaviour, (mask & 2) != 0 ? true : showDialog, isSystemError, (mask & 8) != 0 ? null : errorMessage);
        }

        public static /* synthetic */ void continueWeldeRen$default(BookingFlowNavigator bookingFlowNavigator, boolean buchungsFreigabeRequired, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: continueWeldeRen");
            }
            // Mask 1 turns buchungsFreigabeRequired into false; mask 0 keeps the caller's value.
            bookingFlowNavigator.continueWeldeRen((mask & 1) != 0 ? false : buchungsFreigabeRequired);
        }

        public static /* synthetic */ void navigateToDallaTo$default(BookingFlowNavigator bookingFlowNavigator, boolean clearBackStack, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToDallaTo");
            }
            // Mask 1 makes clearBackStack false; otherwise the given value is used.
            bookingFlowNavigator.navigateToDallaTo((mask & 1) != 0 ? false : clearBackStack);
        }

        public static /* synthetic */ void navigateToCampaignOverview$default(BookingFlowNavigator bookingFlowNavigator, InquiryStatus inquiryStatus, String buchungsnummer, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToCampaignOverview");
            }
            // Only the second argument has a default: bit 2 replaces buchungsnummer with null,
            // while the status is passed through unchanged.
            bookingFlowNavigator.navigateToCampaignOverview(inquiryStatus, (mask & 2) != 0 ? null : buchungsnummer);
        }

        public static /* synthetic */ void navigateToLoginDecision$default(BookingFlowNavigator bookingFlowNavigator, boolean isAutonomousReservation, LoginDecisionFragment.ProceedWith proceedWith, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToLoginDecision");
            }
            // Bit 2 stands for proceedWith. Bit 1 would be isAutonomousReservation, which has no
            // default and is passed as given.
            if ((mask & 2) != 0) {
                proceedWith = LoginDecisionFragment.ProceedWith.DEFAULT;
            }
            bookingFlowNavigator.navigateToLoginDecision(isAutonomousReservation, proceedWith);
        }

        public static /* synthetic */ void navigateToProfile$default(BookingFlowNavigator bookingFlowNavigator, boolean closeAfterLogin, boolean createAccount, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToProfile");
            }
            // Bits 1 and 2 each default one flag to false. Example: mask 3 with (true, true) calls
            // navigateToProfile(false, false), and mask 2 with (true, true) calls
            // navigateToProfile(true, false).
            bookingFlowNavigator.navigateToProfile((mask & 1) != 0 ? false : closeAfterLogin, (mask & 2) != 0 ? false : createAccount);
        }

        public static /* synthetic */ void navigateToBeldalin$default(BookingFlowNavigator bookingFlowNavigator, boolean keepBackstackOffer, boolean pushToBackStack, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToBeldalin");
            }
            // Same scheme as navigateToProfile: bit 1 sets keepBackstackOffer to false and bit 2
            // sets pushToBackStack to false.
            bookingFlowNavigator.navigateToBeldalin((mask & 1) != 0 ? false : keepBackstackOffer, (mask & 2) != 0 ? false : pushToBackStack);
        }

        public static /* synthetic */ void navigateToReisen$default(BookingFlowNavigator bookingFlowNavigator, boolean departureOnly, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToReisen");
            }
            // Mask 1 defaults departureOnly to false.
            bookingFlowNavigator.navigateToReisen((mask & 1) != 0 ? false : departureOnly);
        }

        public static /* synthetic */ void navigateToReisewunsch$default(BookingFlowNavigator bookingFlowNavigator, boolean clearBackStack, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToReisewunsch");
            }
            // Mask 1 defaults clearBackStack to false.
            bookingFlowNavigator.navigateToReisewunsch((mask & 1) != 0 ? false : clearBackStack);
        }

        public static /* synthetic */ void showProgressOverlay$default(BookingFlowNavigator bookingFlowNavigator, BookingStatusStep bookingStatusStep, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProgressOverlay");
            }
            // With bit 1 set, the overlay shows EXECUTING_BOOKING, the same step the no-argument
            // default method uses.
            if ((mask & 1) != 0) {
                bookingStatusStep = BookingStatusStep.EXECUTING_BOOKING;
            }
            bookingFlowNavigator.showProgressOverlay(bookingStatusStep);
        }

        public static /* synthetic */ void showSystemError$default(BookingFlowNavigator bookingFlowNavigator, ErrorDialogState errorDialogState, Subscriber subscriber, WeldeRenExit weldeRenExit, String titleOverride, boolean disableCloseButton, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSystemError");
            }
            // Bits 4, 8 and 16 cover the last three parameters, while state and subscriber are
            // always passed through. Example: mask 28 calls showSystemError(state, subscriber,
            // BACK_TO_ANGEBOTE, null, false). Mask 8 keeps the given action and flag but drops the
            // title override.
            bookingFlowNavigator.showSystemError(errorDialogState, subscriber, (mask & 4) != 0 ? WeldeRenExit.BACK_TO_ANGEBOTE : weldeRenExit, (mask & 8) != 0 ? null : titleOverride, (mask & 16) != 0 ? false : disableCloseButton);
        }
    }

}
