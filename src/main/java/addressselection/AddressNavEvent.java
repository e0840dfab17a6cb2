/*
 * Navigation events for the address flow, each a nested subclass of one abstract base.
 * BackAfterSuccess, BackToAddressInput and ConfirmPassword carry no data and exist as a single
 * shared INSTANCE each, so receivers can compare them by type or by reference. ReturnSelection is
 * the only event with a payload: it carries the chosen ProfileAddressUiModel and compares by that
 * address. The base constructor is private, and each subclass reaches it through the public
 * constructor that takes an ignored marker.
 */
package addressselection;

import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddressNavEvent {
    /**
     * The marker argument is never read; subclasses pass null and this just runs the private
     * no-argument constructor.
     */
    public AddressNavEvent(DefaultConstructorMarker marker) {
        this();
    }

    private AddressNavEvent() {
    }

    public static final class BackAfterSuccess extends AddressNavEvent {
        /**
         * The private constructor leaves this field as the only instance, so equals by type and a
         * fixed hash code are enough.
         */
        public static final AddressNavEvent.BackAfterSuccess INSTANCE = new AddressNavEvent.BackAfterSuccess();

        private BackAfterSuccess() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public int hashCode() {
            return -436714925;
        }

        @Override
        public String toString() {
            return "BackAfterSuccess";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Any BackAfterSuccess counts as equal, so an event is matched by its kind, never
                // by identity alone.
                return other instanceof AddressNavEvent.BackAfterSuccess;
            }
        }
    }

    public static final class BackToAddressInput extends AddressNavEvent {
        public static final AddressNavEvent.BackToAddressInput INSTANCE = new AddressNavEvent.BackToAddressInput();

        private BackToAddressInput() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public int hashCode() {
            return -737123555;
        }

        @Override
        public String toString() {
            return "BackToAddressInput";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof AddressNavEvent.BackToAddressInput;
            }
        }
    }

    public static final class ConfirmPassword extends AddressNavEvent {
        public static final AddressNavEvent.ConfirmPassword INSTANCE = new AddressNavEvent.ConfirmPassword();

        private ConfirmPassword() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public int hashCode() {
            return 524369814;
        }

        @Override
        public String toString() {
            return "ConfirmPassword";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof AddressNavEvent.ConfirmPassword;
            }
        }
    }

    public static final class ReturnSelection extends AddressNavEvent {
        private final ProfileAddressUiModel address;

        /**
         * A null address throws here, so getAddress, hashCode and equals can use the field without
         * null checks.
         */
        public ReturnSelection(ProfileAddressUiModel address) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        public final ProfileAddressUiModel getAddress() {
            return this.address;
        }

        @Override
        public String toString() {
            return "ReturnSelection(address=" + this.address + ")";
        }

        @Override
        public int hashCode() {
            // The hash code is the address's own, so two selections of equal addresses land in the
            // same bucket and compare equal below.
            return this.address.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddressNavEvent.ReturnSelection)) {
                return false;
            } else {
                AddressNavEvent.ReturnSelection otherSelection = (AddressNavEvent.ReturnSelection)other;
                // Equality rests solely on the address: two separately built ReturnSelection
                // events holding equal addresses are equal.
                return Intrinsics.areEqual(this.address, otherSelection.address);
            }
        }
    }
}
