/*
 * Lists eighteen screens and links the app can be sent to, as nested subclasses of an abstract
 * base whose constructors are either private or take a marker. ExternalUrl carries a URL string
 * and NavigateToLoginOrRegister carries a boolean, so both are compared by value; the other
 * sixteen are data-free singletons exposed through public INSTANCE fields. Eleven of those
 * singletons define equals as same-type and hashCode as a fixed constant. Five keep Object's
 * identity-based equals and hashCode, which behave the same way only because their private
 * constructors leave INSTANCE as the single object that outside code can get. toString produces
 * the type name, with the field value in parentheses for the two data-carrying types.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of screen destinations; subclasses must pass through the DefaultConstructorMarker marker constructor.
 */
public abstract class ScreenNavigation {

    /**
     * Private, so only code inside ScreenNavigation reaches it; every nested destination comes
     * through the marker overload below by passing null.
     */
    private ScreenNavigation() {
    }

    /**
     * The marker parameter is ignored; it exists so that nested subclasses have an accessible
     * constructor that is distinct from the private one.
     */
    public /* synthetic */ ScreenNavigation(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class ExternalUrl extends ScreenNavigation {

        /**
         * Equality compares this exact string, so URLs that differ only in letter case or a
         * trailing slash count as different destinations.
         */
        private final String url;

        /**
         * Public, so each link builds its own destination; unlike the singletons, this type has no
         * shared instance.
         */
        public ExternalUrl(String url) {
            super(null);
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * Delegates to String.hashCode, so equal URLs hash alike and the equals and hashCode
         * contract holds.
         */
        public int hashCode() {
            return this.url.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ExternalUrl)) {
                return false;
            }

            ExternalUrl o = (ExternalUrl) other;

            // Compares url with Intrinsics.areEqual instead of String.equals, so the comparison does not start
            // by dereferencing this.url.
            return Intrinsics.areEqual(this.url, o.url);
        }

        /**
         * Example: a url of "x" prints ExternalUrl(url=x).
         */
        public String toString() {
            return "ExternalUrl(url=" + this.url + ")";
        }
    }

    public static final class NavigateToPelteLinInfo extends ScreenNavigation {

        /**
         * Shared singleton; the private constructor keeps code outside this class from creating
         * others.
         */
        public static final NavigateToPelteLinInfo INSTANCE = new NavigateToPelteLinInfo();

        private NavigateToPelteLinInfo() {
            super(null);
        }

        public int hashCode() {
            return 1053065039;
        }

        /**
         * Any NavigateToPelteLinInfo equals any other, matching the constant hashCode above.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToPelteLinInfo)) {
                return false;
            }

            NavigateToPelteLinInfo o = (NavigateToPelteLinInfo) other;

            return true;
        }

        public String toString() {
            return "NavigateToPelteLinInfo";
        }
    }

    public static final class NavigateToCancelContracts extends ScreenNavigation {

        public static final NavigateToCancelContracts INSTANCE = new NavigateToCancelContracts();

        private NavigateToCancelContracts() {
            super(null);
        }

        public int hashCode() {
            return -1532560274;
        }

        /**
         * Two references compare equal whenever both are NavigateToCancelContracts; a null
         * argument fails the instanceof check and yields false.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToCancelContracts)) {
                return false;
            }

            NavigateToCancelContracts o = (NavigateToCancelContracts) other;

            return true;
        }

        public String toString() {
            return "NavigateToCancelContracts";
        }
    }

    public static final class NavigateToConfirmTortaTraPassword extends ScreenNavigation {

        public static final NavigateToConfirmTortaTraPassword INSTANCE = new NavigateToConfirmTortaTraPassword();

        private NavigateToConfirmTortaTraPassword() {
            super(null);
        }

        public int hashCode() {
            return -311056393;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToConfirmTortaTraPassword)) {
                return false;
            }

            NavigateToConfirmTortaTraPassword o = (NavigateToConfirmTortaTraPassword) other;

            return true;
        }

        public String toString() {
            return "NavigateToConfirmTortaTraPassword";
        }
    }

    public static final class NavigateToDataProtection extends ScreenNavigation {

        public static final NavigateToDataProtection INSTANCE = new NavigateToDataProtection();

        private NavigateToDataProtection() {
            super(null);
        }

        public int hashCode() {
            return 1603758364;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToDataProtection)) {
                return false;
            }

            NavigateToDataProtection o = (NavigateToDataProtection) other;

            return true;
        }

        public String toString() {
            return "NavigateToDataProtection";
        }
    }

    public static final class NavigateToFaq extends ScreenNavigation {

        public static final NavigateToFaq INSTANCE = new NavigateToFaq();

        private NavigateToFaq() {
            super(null);
        }

        public int hashCode() {
            return -20865603;
        }

        /**
         * instanceof is false for null, so equals(null) returns false without a separate null
         * check.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToFaq)) {
                return false;
            }

            NavigateToFaq o = (NavigateToFaq) other;

            return true;
        }

        public String toString() {
            return "NavigateToFaq";
        }
    }

    public static final class NavigateToImprint extends ScreenNavigation {

        public static final NavigateToImprint INSTANCE = new NavigateToImprint();

        /**
         * Private, as for every singleton destination here, so new NavigateToImprint() compiles
         * only inside ScreenNavigation.
         */
        private NavigateToImprint() {
            super(null);
        }

        public int hashCode() {
            return 409379632;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToImprint)) {
                return false;
            }

            NavigateToImprint o = (NavigateToImprint) other;

            return true;
        }

        public String toString() {
            return "NavigateToImprint";
        }
    }

    /**
     * The only parameterised destination apart from ExternalUrl. Instances with the same
     * loadTortaTra value are equal.
     */
    public static final class NavigateToLoginOrRegister extends ScreenNavigation {

        /**
         * Final and set only through the constructors; equality, hashing and printing read just
         * this flag.
         */
        private final boolean loadTortaTra;

        public final boolean getLoadTortaTra() {
            return this.loadTortaTra;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.loadTortaTra);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToLoginOrRegister)) {
                return false;
            }

            NavigateToLoginOrRegister o = (NavigateToLoginOrRegister) other;

            // Example: new NavigateToLoginOrRegister(true) equals another built with true, while
            // one built with false differs.
            return this.loadTortaTra == o.loadTortaTra;
        }

        public String toString() {
            return "NavigateToLoginOrRegister(loadTortaTra=" + this.loadTortaTra + ")";
        }

        /**
         * Main constructor; the marker overload below forwards here after filling in the default.
         */
        public NavigateToLoginOrRegister(boolean loadTortaTra) {
            super(null);
            this.loadTortaTra = loadTortaTra;
        }

        // Bit 0 of the mask selects the default value false for loadTortaTra.
        public /* synthetic */ NavigateToLoginOrRegister(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: (true, 1, null) ignores z and stores false, while (true, 0, null) stores
            // true because bit 0 is clear.
            this((i & 1) != 0 ? false : z);
        }
    }

    public static final class NavigateToMfkGuthaben extends ScreenNavigation {

        public static final NavigateToMfkGuthaben INSTANCE = new NavigateToMfkGuthaben();

        private NavigateToMfkGuthaben() {
            super(null);
        }

        public int hashCode() {
            return 1123409701;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToMfkGuthaben)) {
                return false;
            }

            NavigateToMfkGuthaben o = (NavigateToMfkGuthaben) other;

            return true;
        }

        public String toString() {
            return "NavigateToMfkGuthaben";
        }
    }

    public static final class NavigateToRaldeRo extends ScreenNavigation {

        public static final NavigateToRaldeRo INSTANCE = new NavigateToRaldeRo();

        private NavigateToRaldeRo() {
            super(null);
        }

        public int hashCode() {
            // Even if two destination types shared this constant, equals would still tell them
            // apart by type.
            return 73096125;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToRaldeRo)) {
                return false;
            }

            NavigateToRaldeRo o = (NavigateToRaldeRo) other;

            return true;
        }

        public String toString() {
            return "NavigateToRaldeRo";
        }
    }

    /**
     * The TortaTra (BahnCard) overview of the profile.
     */
    public static final class NavigateToOverview extends ScreenNavigation {

        /**
         * This type does not override equals or hashCode, so it falls back to Object's identity
         * checks: equals is true only against this same INSTANCE, and hashCode is the identity
         * hash, which may differ between runs.
         */
        public static final NavigateToOverview INSTANCE = new NavigateToOverview();

        private NavigateToOverview() {
            super(null);
        }

        public String toString() {
            return "NavigateToOverview";
        }
    }

    /**
     * The terms of use.
     */
    public static final class NavigateToTermsOfUse extends ScreenNavigation {

        /**
         * Same identity-based equality as NavigateToOverview; with no equals or hashCode override,
         * INSTANCE compares equal only to itself.
         */
        public static final NavigateToTermsOfUse INSTANCE = new NavigateToTermsOfUse();

        private NavigateToTermsOfUse() {
            super(null);
        }

        public String toString() {
            return "NavigateToTermsOfUse";
        }
    }

    /**
     * The licences of the libraries the app uses.
     */
    public static final class NavigateToLicenses extends ScreenNavigation {

        /**
         * Identity equality again; because the constructor is private, INSTANCE is the only value
         * that code outside ScreenNavigation can hold.
         */
        public static final NavigateToLicenses INSTANCE = new NavigateToLicenses();

        private NavigateToLicenses() {
            super(null);
        }

        public String toString() {
            return "NavigateToLicenses";
        }
    }

    /**
     * The past journeys.
     */
    public static final class NavigateToVergangeneReisen extends ScreenNavigation {

        /**
         * No equals or hashCode override, so comparisons work by reference against INSTANCE.
         */
        public static final NavigateToVergangeneReisen INSTANCE = new NavigateToVergangeneReisen();

        private NavigateToVergangeneReisen() {
            super(null);
        }

        public String toString() {
            return "NavigateToVergangeneReisen";
        }
    }

    /**
     * The home tab of the main screen.
     */
    public static final class NavigateToHome extends ScreenNavigation {

        /**
         * Relies on Object's equals and hashCode like the four types above it, so any value
         * obtained from INSTANCE hashes and compares consistently in hash-based collections.
         */
        public static final NavigateToHome INSTANCE = new NavigateToHome();

        private NavigateToHome() {
            super(null);
        }

        public String toString() {
            return "NavigateToHome";
        }
    }

    public static final class NavigateToPreferences extends ScreenNavigation {

        /**
         * Shared singleton with same-type equals and a fixed hashCode, unlike the five
         * identity-based types above.
         */
        public static final NavigateToPreferences INSTANCE = new NavigateToPreferences();

        private NavigateToPreferences() {
            super(null);
        }

        /**
         * A fixed value is consistent with equals, which treats every NavigateToPreferences as
         * equal.
         */
        public int hashCode() {
            return 1036868255;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToPreferences)) {
                return false;
            }

            NavigateToPreferences o = (NavigateToPreferences) other;

            return true;
        }

        public String toString() {
            return "NavigateToPreferences";
        }
    }

    public static final class NavigateToRechtlicheHinweise extends ScreenNavigation {

        public static final NavigateToRechtlicheHinweise INSTANCE = new NavigateToRechtlicheHinweise();

        private NavigateToRechtlicheHinweise() {
            super(null);
        }

        public int hashCode() {
            return 1185343744;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToRechtlicheHinweise)) {
                return false;
            }

            NavigateToRechtlicheHinweise o = (NavigateToRechtlicheHinweise) other;

            return true;
        }

        public String toString() {
            return "NavigateToRechtlicheHinweise";
        }
    }

    public static final class NavigateToYourAccount extends ScreenNavigation {

        public static final NavigateToYourAccount INSTANCE = new NavigateToYourAccount();

        private NavigateToYourAccount() {
            super(null);
        }

        public int hashCode() {
            return 901504545;
        }

        /**
         * Returns true for any object of type NavigateToYourAccount and false for null or any
         * other type, including the other ScreenNavigation destinations.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToYourAccount)) {
                return false;
            }

            NavigateToYourAccount o = (NavigateToYourAccount) other;

            return true;
        }

        public String toString() {
            return "NavigateToYourAccount";
        }
    }
}
