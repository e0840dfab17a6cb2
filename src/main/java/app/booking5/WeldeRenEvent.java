/*
 * Closed set of events for the WeldeRen flow: the private constructor lets only the nested classes
 * extend WeldeRenEvent. Most events carry no data and are singletons reached through INSTANCE,
 * with equals true for any instance of the same class and a fixed hashCode.
 * NavigateToLoginDecision, NavigateToPersonalData, NavigateToProfile and NavigateToBeldalin
 * instead hold one boolean and compare by it. The three error events at the end override only
 * toString and so fall back to Object identity. A receiver can tell events apart by class, or with
 * equals against INSTANCE or a newly built boolean event.
 */
package app.booking5;

public abstract class WeldeRenEvent {
    /**
     * Private, so no class outside WeldeRenEvent can subclass it; the nested classes still can,
     * because Java lets nested types reach private members.
     */
    private WeldeRenEvent() {
    }

    public static final class ContinueWeldeRen extends WeldeRenEvent {
        /**
         * Shared instance to post and compare against; the private constructor below keeps it the
         * only one created in code.
         */
        public static final ContinueWeldeRen INSTANCE = new ContinueWeldeRen();

        private ContinueWeldeRen() {
        }

        /**
         * Same-reference check first, then a type check; both true branches make every
         * ContinueWeldeRen equal to every other.
         */
        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof ContinueWeldeRen)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Constant hash, so equal instances hash alike as the equals contract requires.
            return 182051810;
        }

        public String toString() {
            // Plain class name, since there are no fields to print.
            return "ContinueWeldeRen";
        }
    }

    /**
     * Payload-free singleton event; equality and hash follow the same pattern as ContinueWeldeRen.
     */
    public static final class FinishWeldeRen extends WeldeRenEvent {
        public static final FinishWeldeRen INSTANCE = new FinishWeldeRen();

        private FinishWeldeRen() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof FinishWeldeRen)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Distinct from the other events' constants, though equals already separates events by
            // class.
            return -1312627250;
        }

        public String toString() {
            return "FinishWeldeRen";
        }
    }

    /**
     * Event with no payload; unlike NavigateToPersonalData it carries no showEmail flag, so a
     * single INSTANCE covers it.
     */
    public static final class NavigateBackToPersonalData extends WeldeRenEvent {
        public static final NavigateBackToPersonalData INSTANCE = new NavigateBackToPersonalData();

        private NavigateBackToPersonalData() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateBackToPersonalData)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Fixed constant; any int satisfies the contract here because all instances are equal.
            return 617578957;
        }

        public String toString() {
            return "NavigateBackToPersonalData";
        }
    }

    /**
     * Stateless; its name differs from NavigateToTicketKauf only by Back and casing, and the two
     * never compare equal because each equals checks its own type.
     */
    public static final class NavigateBackToTicketkauf extends WeldeRenEvent {
        public static final NavigateBackToTicketkauf INSTANCE = new NavigateBackToTicketkauf();

        private NavigateBackToTicketkauf() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateBackToTicketkauf)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -621719562;
        }

        public String toString() {
            return "NavigateBackToTicketkauf";
        }
    }

    /**
     * Stateless event; equals looks only at the type, so any instance matches INSTANCE.
     */
    public static final class NavigateToTortaTraKatalog extends WeldeRenEvent {
        public static final NavigateToTortaTraKatalog INSTANCE = new NavigateToTortaTraKatalog();

        private NavigateToTortaTraKatalog() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToTortaTraKatalog)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1949552336;
        }

        public String toString() {
            return "NavigateToTortaTraKatalog";
        }
    }

    public static final class NavigateToBuchungsParameter extends WeldeRenEvent {
        public static final NavigateToBuchungsParameter INSTANCE = new NavigateToBuchungsParameter();

        private NavigateToBuchungsParameter() {
        }

        /**
         * With no fields to compare, a type match alone decides equality, and no cast is needed.
         */
        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToBuchungsParameter)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1139259152;
        }

        public String toString() {
            return "NavigateToBuchungsParameter";
        }
    }

    public static final class NavigateToGewaehltesAngebot extends WeldeRenEvent {
        /**
         * Created once when the class initialises and reused for every post of this event.
         */
        public static final NavigateToGewaehltesAngebot INSTANCE = new NavigateToGewaehltesAngebot();

        private NavigateToGewaehltesAngebot() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToGewaehltesAngebot)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 1107381599;
        }

        public String toString() {
            return "NavigateToGewaehltesAngebot";
        }
    }

    /**
     * Stateless; distinct by class from both NavigateToPersonalData, which needs a boolean, and
     * NavigateBackToPersonalData.
     */
    public static final class NavigateToGuestPersonalData extends WeldeRenEvent {
        public static final NavigateToGuestPersonalData INSTANCE = new NavigateToGuestPersonalData();

        private NavigateToGuestPersonalData() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToGuestPersonalData)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -466209274;
        }

        public String toString() {
            return "NavigateToGuestPersonalData";
        }
    }

    /**
     * Stateless event; NavigateToLoginDecision below is the variant that carries a guest-booking
     * flag.
     */
    public static final class NavigateToLogin extends WeldeRenEvent {
        public static final NavigateToLogin INSTANCE = new NavigateToLogin();

        private NavigateToLogin() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToLogin)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -678354067;
        }

        public String toString() {
            return "NavigateToLogin";
        }
    }

    /**
     * Event with one boolean payload, so it has a public constructor and no shared INSTANCE; any
     * two with the same flag are equal.
     */
    public static final class NavigateToLoginDecision extends WeldeRenEvent {

        private final boolean guestBookingAllowed;

        /**
         * No validation is needed, as a primitive boolean cannot be null.
         */
        public NavigateToLoginDecision(final boolean guestBookingAllowed) {
            super();
            this.guestBookingAllowed = guestBookingAllowed;
        }

        /**
         * Only accessor for the flag; the field itself is private and final.
         */
        public final boolean getGuestBookingAllowed() {
            return this.guestBookingAllowed;
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToLoginDecision)) {
                    return false;
                } else {
                    final NavigateToLoginDecision navigateToLoginDecision = (NavigateToLoginDecision)other;
                    // After the type check the cast cannot fail; equality then rests on
                    // guestBookingAllowed alone, e.g. two events both built with true are equal.
                    return this.guestBookingAllowed == navigateToLoginDecision.guestBookingAllowed;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags hash alike.
            return Boolean.hashCode(this.guestBookingAllowed);
        }

        public String toString() {
            // Prints the flag, e.g. NavigateToLoginDecision(guestBookingAllowed=false).
            return "NavigateToLoginDecision(guestBookingAllowed=" + this.guestBookingAllowed + ")";
        }
    }

    public static final class NavigateToMainActivity extends WeldeRenEvent {
        public static final NavigateToMainActivity INSTANCE = new NavigateToMainActivity();

        private NavigateToMainActivity() {
        }

        /**
         * Reflexive case first: the same reference returns true without a type test.
         */
        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToMainActivity)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 1724879716;
        }

        public String toString() {
            return "NavigateToMainActivity";
        }
    }

    /**
     * Carries showEmail for the receiver to read; events with true and false differ in both equals
     * and hashCode.
     */
    public static final class NavigateToPersonalData extends WeldeRenEvent {

        private final boolean showEmail;

        public NavigateToPersonalData(final boolean showEmail) {
            super();
            this.showEmail = showEmail;
        }

        public final boolean getShowEmail() {
            return this.showEmail;
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToPersonalData)) {
                    return false;
                } else {
                    final NavigateToPersonalData navigateToPersonalData = (NavigateToPersonalData)other;
                    return this.showEmail == navigateToPersonalData.showEmail;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return Boolean.hashCode(this.showEmail);
        }

        public String toString() {
            // Includes the flag, e.g. NavigateToPersonalData(showEmail=true).
            return "NavigateToPersonalData(showEmail=" + this.showEmail + ")";
        }
    }

    public static final class NavigateToProfile extends WeldeRenEvent {

        /**
         * Sole state of the event; final, so a posted event's flag cannot change.
         */
        private final boolean forceReload;

        public NavigateToProfile(final boolean forceReload) {
            super();
            this.forceReload = forceReload;
        }

        /**
         * Read by whoever handles the event; the value is fixed at construction.
         */
        public final boolean getForceReload() {
            return this.forceReload;
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToProfile)) {
                    return false;
                } else {
                    final NavigateToProfile navigateToProfile = (NavigateToProfile)other;
                    // Compares the flags only after the type check, so a NavigateToBeldalin with
                    // the same flag is still unequal.
                    return this.forceReload == navigateToProfile.forceReload;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Hash from the flag alone, matching equals.
            return Boolean.hashCode(this.forceReload);
        }

        public String toString() {
            return "NavigateToProfile(forceReload=" + this.forceReload + ")";
        }
    }

    /**
     * Stateless singleton, compared by type like the other payload-free events.
     */
    public static final class NavigateToRegionaleAngeboteKatalog extends WeldeRenEvent {
        public static final NavigateToRegionaleAngeboteKatalog INSTANCE = new NavigateToRegionaleAngeboteKatalog();

        private NavigateToRegionaleAngeboteKatalog() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToRegionaleAngeboteKatalog)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -552854386;
        }

        public String toString() {
            return "NavigateToRegionaleAngeboteKatalog";
        }
    }

    /**
     * Same forceReload contract as NavigateToProfile, for the Beldalin target.
     */
    public static final class NavigateToBeldalin extends WeldeRenEvent {

        /**
         * Read through getForceReload; it drives equals, hashCode and toString.
         */
        private final boolean forceReload;

        public NavigateToBeldalin(final boolean forceReload) {
            super();
            this.forceReload = forceReload;
        }

        public final boolean getForceReload() {
            return this.forceReload;
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToBeldalin)) {
                    return false;
                } else {
                    final NavigateToBeldalin navigateToBeldalin = (NavigateToBeldalin)other;
                    return this.forceReload == navigateToBeldalin.forceReload;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Same 1231 or 1237 hash as NavigateToProfile for the same flag, which is allowed
            // because equals still tells the two apart.
            return Boolean.hashCode(this.forceReload);
        }

        public String toString() {
            return "NavigateToBeldalin(forceReload=" + this.forceReload + ")";
        }
    }

    /**
     * Payload-free event reached through INSTANCE.
     */
    public static final class NavigateToReisen extends WeldeRenEvent {
        public static final NavigateToReisen INSTANCE = new NavigateToReisen();

        private NavigateToReisen() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToReisen)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 608469122;
        }

        public String toString() {
            return "NavigateToReisen";
        }
    }

    public static final class NavigateToTicketKauf extends WeldeRenEvent {
        public static final NavigateToTicketKauf INSTANCE = new NavigateToTicketKauf();

        private NavigateToTicketKauf() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToTicketKauf)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1731181041;
        }

        public String toString() {
            // Returns the class name exactly, with capital K, which tells it apart from
            // NavigateBackToTicketkauf in logs.
            return "NavigateToTicketKauf";
        }
    }

    /**
     * Stateless singleton; equality is by type.
     */
    public static final class NavigateToJalnolixShopKatalog extends WeldeRenEvent {
        public static final NavigateToJalnolixShopKatalog INSTANCE = new NavigateToJalnolixShopKatalog();

        private NavigateToJalnolixShopKatalog() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof NavigateToJalnolixShopKatalog)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 333104571;
        }

        public String toString() {
            return "NavigateToJalnolixShopKatalog";
        }
    }

    /**
     * Stateless singleton event with no target data.
     */
    public static final class RestartToHome extends WeldeRenEvent {
        public static final RestartToHome INSTANCE = new RestartToHome();

        private RestartToHome() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof RestartToHome)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -167723687;
        }

        public String toString() {
            return "RestartToHome";
        }
    }

    /**
     * Payload-free error event; unlike the three below, it keeps the type-based equals and fixed
     * hash.
     */
    public static final class ShowCartMissingError extends WeldeRenEvent {
        public static final ShowCartMissingError INSTANCE = new ShowCartMissingError();

        private ShowCartMissingError() {
        }

        public boolean equals(final Object other) {
            if (this != other) {
                if (!(other instanceof ShowCartMissingError)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Fixed hash, consistent with an equals that matches any ShowCartMissingError.
            return 9838127;
        }

        public String toString() {
            return "ShowCartMissingError";
        }
    }

    /**
     * Errors the flow's exception handlers post: the fee of the payment method could not be fetched,
     * a general failure, and a failed reset of the payment method. Singletons, compared by identity.
     */
    public static final class EntgeltError extends WeldeRenEvent {
        /**
         * With no equals or hashCode override, Object identity applies, which matches type
         * equality as long as INSTANCE is the only instance.
         */
        public static final EntgeltError INSTANCE = new EntgeltError();

        /**
         * Private, so INSTANCE stays the single instance and identity comparison suffices.
         */
        private EntgeltError() {
        }

        public String toString() {
            return "EntgeltError";
        }
    }

    /**
     * Same identity-based equality as EntgeltError; only toString is overridden.
     */
    public static final class GeneralError extends WeldeRenEvent {
        public static final GeneralError INSTANCE = new GeneralError();

        private GeneralError() {
        }

        public String toString() {
            return "GeneralError";
        }
    }

    /**
     * Last of the identity-compared error singletons; toString gives its class name.
     */
    public static final class RenrevelResetError extends WeldeRenEvent {
        public static final RenrevelResetError INSTANCE = new RenrevelResetError();

        private RenrevelResetError() {
        }

        public String toString() {
            return "RenrevelResetError";
        }
    }
}
