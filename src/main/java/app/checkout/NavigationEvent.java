/*
 * Enumerates navigation targets as a closed family of event types. Six data-less singletons are
 * each exposed both as INSTANCE and as a same-named static field on the base. Five value classes
 * carry a flag or an error payload. Every subtype's equals is based on its type plus its fields,
 * so consumers can compare events or use them as hash keys. The base constructor is private;
 * subclasses reach it through the public marker overload, which they call with null.
 */
package app.checkout;

import booking.errors.ErrorDialogState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {
    /**
     * The marker argument is ignored; the shown subclasses always pass null.
     */
    public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private NavigationEvent() {
    }

    // Kotlin reads each singleton event as the static field of its name.
    public static final ConfirmPassword ConfirmPassword = new ConfirmPassword();
    public static final ConfirmPasswordFromTicket ConfirmPasswordFromTicket = new ConfirmPasswordFromTicket();
    public static final ContinueBookingFlow ContinueBookingFlow = new ContinueBookingFlow();
    public static final ToOfferSelection ToOfferSelection = new ToOfferSelection();
    public static final ToCrossSellTortatraDetails ToCrossSellTortatraDetails = new ToCrossSellTortatraDetails();
    public static final ToTravelSolution ToTravelSolution = new ToTravelSolution();

    public static final class ConfirmPassword extends NavigationEvent {

        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

        private ConfirmPassword() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This is a type check, not identity: the outer ConfirmPassword field and INSTANCE are
            // distinct objects, yet they compare equal.
            return other instanceof ConfirmPassword;
        }

        public int hashCode() {
            // A constant hash keeps hashCode consistent with equals, since all instances are
            // equal.
            return -143167222;
        }

        public String toString() {
            return "ConfirmPassword";
        }
    }

    public static final class ConfirmPasswordFromTicket extends NavigationEvent {

        public static final ConfirmPasswordFromTicket INSTANCE = new ConfirmPasswordFromTicket();

        private ConfirmPasswordFromTicket() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any two ConfirmPasswordFromTicket objects compare equal, so the static field and
            // INSTANCE are interchangeable in equals checks.
            return other instanceof ConfirmPasswordFromTicket;
        }

        public int hashCode() {
            return 185765888;
        }

        public String toString() {
            return "ConfirmPasswordFromTicket";
        }
    }

    public static final class ContinueBookingFlow extends NavigationEvent {

        public static final ContinueBookingFlow INSTANCE = new ContinueBookingFlow();

        private ContinueBookingFlow() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // As with the other singletons, the outer ContinueBookingFlow field and INSTANCE are
            // separate objects but equal.
            return other instanceof ContinueBookingFlow;
        }

        public int hashCode() {
            return -1894682589;
        }

        public String toString() {
            return "ContinueWeldeRen";
        }
    }

    public static final class NavigateToLoginDecision extends NavigationEvent {
        /**
         * This is the only payload field, and it alone decides equality and hash.
         */
        private final boolean guestBookingAllowed;

        public NavigateToLoginDecision(boolean guestBookingAllowed) {
            super(null);
            this.guestBookingAllowed = guestBookingAllowed;
        }

        public final boolean getGuestBookingAllowed() {
            return this.guestBookingAllowed;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Example: NavigateToLoginDecision(true) equals another NavigateToLoginDecision(true),
            // but not NavigateToLoginDecision(false) and not a PopSystemError(true).
            return (other instanceof NavigateToLoginDecision) && this.guestBookingAllowed == ((NavigateToLoginDecision) other).guestBookingAllowed;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values
            // occur.
            return Boolean.hashCode(this.guestBookingAllowed);
        }

        public String toString() {
            return "NavigateToLoginDecision(guestBookingAllowed=" + this.guestBookingAllowed + ")";
        }
    }

    public static final class PopSystemError extends NavigationEvent {
        /**
         * This is the only payload, so PopSystemError(true) and PopSystemError(false) are distinct
         * events.
         */
        private final boolean inclusive;

        public PopSystemError(boolean inclusive) {
            super(null);
            this.inclusive = inclusive;
        }

        public final boolean isInclusive() {
            return this.inclusive;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof PopSystemError) && this.inclusive == ((PopSystemError) other).inclusive;
        }

        public int hashCode() {
            return Boolean.hashCode(this.inclusive);
        }

        public String toString() {
            return "PopSystemError(inclusive=" + this.inclusive + ")";
        }
    }

    public static final class ShowSystemError extends NavigationEvent {
        private final ErrorDialogState error;
        /**
         * Optional: it is null when omitted through the one-argument constructor and when mask bit
         * 2 is set.
         */
        private final String supportErrorId;

        /** Without a support error id. */
        public ShowSystemError(ErrorDialogState error) {
            this(error, null);
        }

        public ShowSystemError(ErrorDialogState error, String supportErrorId) {
            super(null);
            // The error is required; only the support id may be null.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
            this.supportErrorId = supportErrorId;
        }

        // supportErrorId defaults to null when bit 2 of the mask is set
        public ShowSystemError(ErrorDialogState error, String supportErrorId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 2 discards the passed id and stores null, while mask 0 keeps it. Other
            // mask bits are ignored, and error still goes through the null check.
            this(error, (mask & 2) != 0 ? null : supportErrorId);
        }

        public final ErrorDialogState getError() {
            return this.error;
        }

        public final String getSupportErrorId() {
            return this.supportErrorId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSystemError)) {
                return false;
            }
            ShowSystemError showSystemError = (ShowSystemError) other;
            // areEqual handles a null supportErrorId on either side, so two events with equal
            // errors and no ids compare equal.
            return Intrinsics.areEqual(this.error, showSystemError.error) && Intrinsics.areEqual(this.supportErrorId, showSystemError.supportErrorId);
        }

        public int hashCode() {
            int hashCode = this.error.hashCode() * 31;
            String supportErrorId = this.supportErrorId;
            // A null id contributes 0, so ShowSystemError(e) hashes to e.hashCode() * 31.
            return hashCode + (supportErrorId == null ? 0 : supportErrorId.hashCode());
        }

        public String toString() {
            return "ShowSystemError(error=" + this.error + ", supportErrorId=" + this.supportErrorId + ")";
        }
    }

    public static final class ToOfferSelection extends NavigationEvent {

        public static final ToOfferSelection INSTANCE = new ToOfferSelection();

        private ToOfferSelection() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality, as for the other singletons, so both ToOfferSelection instances
            // compare equal.
            return other instanceof ToOfferSelection;
        }

        public int hashCode() {
            return -910275414;
        }

        public String toString() {
            return "ToDallato";
        }
    }

    public static final class ToCrossSellTortatraDetails extends NavigationEvent {

        public static final ToCrossSellTortatraDetails INSTANCE = new ToCrossSellTortatraDetails();

        private ToCrossSellTortatraDetails() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality makes the outer field and INSTANCE interchangeable in equals
            // checks.
            return other instanceof ToCrossSellTortatraDetails;
        }

        public int hashCode() {
            return -942953721;
        }

        public String toString() {
            return "ToCrossSellTortatraDetails";
        }
    }

    public static final class ToTravelSolution extends NavigationEvent {

        public static final ToTravelSolution INSTANCE = new ToTravelSolution();

        private ToTravelSolution() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any ToTravelSolution equals any other, whichever of the two shared instances is
            // used.
            return other instanceof ToTravelSolution;
        }

        public int hashCode() {
            return 1981057057;
        }

        public String toString() {
            return "ToBeldalin";
        }
    }

    public static final class ToReservation extends NavigationEvent {
        /**
         * This is the only payload and decides equality and hash; the getter keeps the field's
         * name, isHinfahrt.
         */
        private final boolean isHinfahrt;

        public ToReservation(boolean isHinfahrt) {
            super(null);
            this.isHinfahrt = isHinfahrt;
        }

        public final boolean isHinfahrt() {
            return this.isHinfahrt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Example: ToReservation(true) equals ToReservation(true) but not
            // ToReservation(false).
            return (other instanceof ToReservation) && this.isHinfahrt == ((ToReservation) other).isHinfahrt;
        }

        public int hashCode() {
            return Boolean.hashCode(this.isHinfahrt);
        }

        public String toString() {
            return "ToReserveration(isHinfahrt=" + this.isHinfahrt + ")";
        }
    }

    public static final class ToUpsellDetails extends NavigationEvent {
        /**
         * Same shape as ToReservation, but the type check in equals keeps them apart, so
         * ToUpsellDetails(true) never equals ToReservation(true).
         */
        private final boolean isHinfahrt;

        public ToUpsellDetails(boolean isHinfahrt) {
            super(null);
            this.isHinfahrt = isHinfahrt;
        }

        public final boolean isHinfahrt() {
            return this.isHinfahrt;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ToUpsellDetails) && this.isHinfahrt == ((ToUpsellDetails) other).isHinfahrt;
        }

        public int hashCode() {
            // This gives the same two hash values as ToReservation; equals still tells them apart
            // by type.
            return Boolean.hashCode(this.isHinfahrt);
        }

        public String toString() {
            return "ToUpsellDetails(isHinfahrt=" + this.isHinfahrt + ")";
        }
    }
}
