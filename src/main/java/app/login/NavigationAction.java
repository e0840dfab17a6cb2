/*
 * Describes seven navigation requests as nested subclasses of an abstract base.
 * NavigateToAddressSelection is the only one with data, a boolean set in its public constructor,
 * so requests are equal when they carry the same flag. The other six carry nothing and are shared
 * through public INSTANCE fields with private constructors. Each singleton's equals returns true
 * for any object of its own nested type and its hashCode is a per-type constant, while toString
 * gives the type name, or for the address request the name plus the flag.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of navigation targets: the only constructors are private or take an DefaultConstructorMarker marker, so
 * new subclasses belong inside this class and callers can match over the nested types.
 */
public abstract class NavigationAction {

    /**
     * Private, so only code inside NavigationAction can call it; the public marker overload below
     * delegates here.
     */
    private NavigationAction() {
    }

    /**
     * Every nested subclass calls this with null; the DefaultConstructorMarker argument only selects this overload and
     * is never read.
     */
    public /* synthetic */ NavigationAction(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class NavigateToAddressSelection extends NavigationAction {

        /**
         * Final and set once in the constructor; equals, hashCode and toString read only this
         * field.
         */
        private final boolean addOfficialAddress;

        /**
         * Public, unlike the singletons' constructors, so callers create a fresh request for each
         * use; two requests built with the same flag are equal.
         */
        public NavigateToAddressSelection(boolean addOfficialAddress) {
            super(null);
            this.addOfficialAddress = addOfficialAddress;
        }

        public final boolean getAddOfficialAddress() {
            return this.addOfficialAddress;
        }

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags give equal
         * hashes, as equals requires.
         */
        public int hashCode() {
            return Boolean.hashCode(this.addOfficialAddress);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToAddressSelection)) {
                return false;
            }

            NavigateToAddressSelection o = (NavigateToAddressSelection) other;

            // Example: new NavigateToAddressSelection(true) equals another request built with
            // true, but not one built with false.
            return this.addOfficialAddress == o.addOfficialAddress;
        }

        public String toString() {
            // For true this yields NavigateToAddressSelection(addOfficialAddress=true).
            return "NavigateToAddressSelection(addOfficialAddress=" + this.addOfficialAddress + ")";
        }
    }

    public static final class NavigateToBirthday extends NavigationAction {

        /**
         * The private constructor below means code outside this class reuses this shared instance
         * instead of creating one.
         */
        public static final NavigateToBirthday INSTANCE = new NavigateToBirthday();

        private NavigateToBirthday() {
            super(null);
        }

        /**
         * A fixed value is valid because every NavigateToBirthday equals every other, so they must
         * all share one hash.
         */
        public int hashCode() {
            return 1031794362;
        }

        /**
         * Returns true for any NavigateToBirthday, since the type has no state to compare; this
         * pairs with the constant hashCode above.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToBirthday)) {
                return false;
            }

            NavigateToBirthday o = (NavigateToBirthday) other;

            return true;
        }

        public String toString() {
            return "NavigateToBirthday";
        }
    }

    public static final class NavigateToChangePersonalData extends NavigationAction {

        public static final NavigateToChangePersonalData INSTANCE = new NavigateToChangePersonalData();

        private NavigateToChangePersonalData() {
            super(null);
        }

        public int hashCode() {
            return -1849561641;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToChangePersonalData)) {
                return false;
            }

            NavigateToChangePersonalData o = (NavigateToChangePersonalData) other;

            return true;
        }

        public String toString() {
            return "NavigateToChangePersonalData";
        }
    }

    public static final class NavigateToEditBillingAddress extends NavigationAction {

        /**
         * Shared singleton; for values taken from INSTANCE, comparing with equals or with == gives
         * the same answer.
         */
        public static final NavigateToEditBillingAddress INSTANCE = new NavigateToEditBillingAddress();

        private NavigateToEditBillingAddress() {
            super(null);
        }

        public int hashCode() {
            return -67869280;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToEditBillingAddress)) {
                return false;
            }

            NavigateToEditBillingAddress o = (NavigateToEditBillingAddress) other;

            return true;
        }

        public String toString() {
            return "NavigateToEditBillingAddress";
        }
    }

    public static final class NavigateToEditContactMail extends NavigationAction {

        public static final NavigateToEditContactMail INSTANCE = new NavigateToEditContactMail();

        private NavigateToEditContactMail() {
            super(null);
        }

        public int hashCode() {
            return -1384766800;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToEditContactMail)) {
                return false;
            }

            NavigateToEditContactMail o = (NavigateToEditContactMail) other;

            return true;
        }

        public String toString() {
            return "NavigateToEditContactMail";
        }
    }

    public static final class NavigateToEditDeliveryAddress extends NavigationAction {

        public static final NavigateToEditDeliveryAddress INSTANCE = new NavigateToEditDeliveryAddress();

        private NavigateToEditDeliveryAddress() {
            super(null);
        }

        public int hashCode() {
            return 1824787865;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToEditDeliveryAddress)) {
                return false;
            }

            NavigateToEditDeliveryAddress o = (NavigateToEditDeliveryAddress) other;

            return true;
        }

        public String toString() {
            return "NavigateToEditDeliveryAddress";
        }
    }

    public static final class NavigateToEditOfficialAddress extends NavigationAction {

        /**
         * Created when NavigateToEditOfficialAddress is first initialised; this is the only
         * construction call for the type in the shown code.
         */
        public static final NavigateToEditOfficialAddress INSTANCE = new NavigateToEditOfficialAddress();

        private NavigateToEditOfficialAddress() {
            super(null);
        }

        public int hashCode() {
            return 959388354;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NavigateToEditOfficialAddress)) {
                return false;
            }

            NavigateToEditOfficialAddress o = (NavigateToEditOfficialAddress) other;

            return true;
        }

        public String toString() {
            return "NavigateToEditOfficialAddress";
        }
    }
}
