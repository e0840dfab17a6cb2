/*
 * Models the possible results of the address selection flow as a closed set of values. The private
 * base constructor means only the nested classes can extend it. AddressSelection carries an input
 * address and an address type. ContinueFlow, EditBirthday, EditName and EditEmail carry no data
 * and each expose one shared INSTANCE. Every class defines equals, hashCode and toString by value,
 * so states can be compared and logged without depending on object identity.
 */
package app.address.selection;

import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;

import java.util.Objects;

/**
 * Steps the address selection flow can lead to.
 */
public abstract class AddressFlowState {

    /**
     * Private, so only the five nested classes here can extend the base, and code that switches on
     * the subtype sees no others.
     */
    private AddressFlowState() {}

    /**
     * Immutable holder of an address and its type; both fields are final and are set only by the
     * constructor.
     */
    public static final class AddressSelection extends AddressFlowState {

        private final AddressData inputAddress;
        private final AddressType addressType;

        public AddressSelection(AddressData inputAddress, AddressType addressType) {
            this.inputAddress = inputAddress;
            this.addressType = addressType;
        }

        public AddressData getInputAddress() {
            return inputAddress;
        }

        public AddressType getAddressType() {
            return addressType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate null
            // check.
            if (!(o instanceof AddressSelection)) {
                return false;
            }
            AddressSelection other = (AddressSelection) o;
            // Objects.equals lets a null address match another null address; the types must then
            // be the same instance.
            if (!Objects.equals(inputAddress, other.inputAddress)) {
                return false;
            }
            return addressType == other.addressType;
        }

        @Override
        public int hashCode() {
            // Example: an address hash of 7 and a type hash of 2 give 7 * 31 + 2 = 219. A null
            // address counts as 0, which leaves only the type's hash. Large products wrap around
            // in int arithmetic.
            return (inputAddress == null ? 0 : inputAddress.hashCode()) * 31 + addressType.hashCode();
        }

        @Override
        public String toString() {
            return "AddressSelection(inputAddress=" + inputAddress + ", addressType=" + addressType + ")";
        }
    }

    public static final class ContinueFlow extends AddressFlowState {

        /**
         * The constructor is private, so INSTANCE is the only instance this code creates.
         */
        public static final ContinueFlow INSTANCE = new ContinueFlow();

        private ContinueFlow() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any ContinueFlow equals any other, which keeps equals consistent with the fixed hash
            // below.
            return o instanceof ContinueFlow;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough, because all instances are equal and so must share one
            // hash.
            return 1301795084;
        }

        @Override
        public String toString() {
            return "ContinueFlow";
        }
    }

    public static final class EditBirthday extends AddressFlowState {

        /**
         * A single shared instance, with the same equality and hashing pattern as ContinueFlow.
         */
        public static final EditBirthday INSTANCE = new EditBirthday();

        private EditBirthday() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof EditBirthday;
        }

        @Override
        public int hashCode() {
            return 1370449214;
        }

        @Override
        public String toString() {
            return "EditBirthday";
        }
    }

    public static final class EditName extends AddressFlowState {

        /**
         * A single shared instance; equals accepts any EditName.
         */
        public static final EditName INSTANCE = new EditName();

        private EditName() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof EditName;
        }

        @Override
        public int hashCode() {
            return 1833895372;
        }

        @Override
        public String toString() {
            return "EditName";
        }
    }

    public static final class EditEmail extends AddressFlowState {

        /**
         * A single shared instance; its hashCode is a fixed constant, like the other data-free
         * states.
         */
        public static final EditEmail INSTANCE = new EditEmail();

        private EditEmail() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof EditEmail;
        }

        @Override
        public int hashCode() {
            return 1008216187;
        }

        @Override
        public String toString() {
            return "EditEmail";
        }
    }
}
