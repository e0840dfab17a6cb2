/*
 * Models the steps of the address flow as a closed set of states. AddressSelection carries a
 * validation result together with the address that was entered. ConfirmPassword and FlowDone carry
 * no data and are single shared instances. The view model exposes these states through
 * observeValidationResult. Each state has value equality, so two AddressSelection objects with
 * equal contents compare equal.
 */
package app.checkout.ui;

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddressFlowState {

    /**
     * State holding both the validation outcome and the address it was computed for; equals and
     * hashCode use both fields.
     */
    public static final class AddressSelection extends AddressFlowState {
        private final ProfileAddressUiModel inputAddress;
        private final ValidationResult validationResult;

        /**
         * The parameter order is result first, then inputAddress, and both must be non-null;
         * toString labels the validation result as result.
         */
        public AddressSelection(ValidationResult result, ProfileAddressUiModel inputAddress) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(inputAddress, "inputAddress");
            this.validationResult = result;
            this.inputAddress = inputAddress;
        }

        public final ProfileAddressUiModel getInputAddress() {
            return this.inputAddress;
        }

        public final ValidationResult getValidationResult() {
            return this.validationResult;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddressSelection)) {
                return false;
            }
            AddressSelection addressSelection = (AddressSelection) other;
            if (!Intrinsics.areEqual(this.validationResult, addressSelection.validationResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inputAddress, addressSelection.inputAddress)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the two hashes with factor 31 in the same order that equals compares them,
            // so equal states hash alike.
            return (this.validationResult.hashCode() * 31) + this.inputAddress.hashCode();
        }

        public String toString() {
            return "AddressSelection(result=" + this.validationResult + ", inputAddress=" + this.inputAddress + ")";
        }
    }

    public static final class ConfirmPassword extends AddressFlowState {
        /**
         * Shared single instance; equals also accepts any other ConfirmPassword object, and
         * hashCode is a fixed constant to match.
         */
        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

        private ConfirmPassword() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmPassword)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1244403266;
        }

        public String toString() {
            return "ConfirmPassword";
        }
    }

    public static final class FlowDone extends AddressFlowState {
        /**
         * Shared single instance, with the same equality rule as ConfirmPassword: any FlowDone
         * equals any other.
         */
        public static final FlowDone INSTANCE = new FlowDone();

        private FlowDone() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlowDone)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1718797033;
        }

        public String toString() {
            return "FlowDone";
        }
    }

    private AddressFlowState() {
    }

    /**
     * Subclasses call super(null) through this constructor; the marker argument is ignored and
     * only routes the call to the private constructor.
     */
    public /* synthetic */ AddressFlowState(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
