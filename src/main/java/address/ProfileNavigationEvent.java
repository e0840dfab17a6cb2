/*
 * Navigation requests a profile screen can emit, as one abstract base with three nested value
 * variants. The first pairs a ValidationResult with the address the user entered, the second
 * carries an updateCustomerData flag, and FinishWithRechnung carries a File. Every object argument
 * is null-checked in its constructor, so getters never return null and hashCode needs no guards.
 * Equality compares field values within the same variant, so two events built from equal data
 * count as the same event.
 */
package address;

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileNavigationEvent {
    /**
     * Ignores the marker and delegates to the private constructor that each nested variant chains
     * to through super().
     */
    public ProfileNavigationEvent(DefaultConstructorMarker marker) {
        this();
    }

    private ProfileNavigationEvent() {}

    public static final class NavigateToAddressValidation extends ProfileNavigationEvent {
        private final ValidationResult validationResult;
        private final ProfileAddressUiModel inputAddress;

        public NavigateToAddressValidation(ValidationResult validationResult, ProfileAddressUiModel inputAddress) {
            // The two checks run in order, so when both arguments are null the exception names
            // validationResult.
            Intrinsics.checkNotNullParameter(validationResult, "validationResult");
            Intrinsics.checkNotNullParameter(inputAddress, "inputAddress");
            this.validationResult = validationResult;
            this.inputAddress = inputAddress;
        }

        public final ProfileAddressUiModel getInputAddress() {
            return inputAddress;
        }

        public final ValidationResult getValidationResult() {
            return validationResult;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProfileNavigationEvent.NavigateToAddressValidation)) return false;

            ProfileNavigationEvent.NavigateToAddressValidation that = (ProfileNavigationEvent.NavigateToAddressValidation) o;

            // Uses the null-safe Intrinsics.areEqual, which falls back on ValidationResult's and
            // ProfileAddressUiModel's own equals.
            if (!Intrinsics.areEqual(validationResult, that.validationResult)) return false;
            if (!Intrinsics.areEqual(inputAddress, that.inputAddress)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as first * 31 + second, so swapping equal-hashing fields
            // between events can change the result.
            return validationResult.hashCode() * 31 + inputAddress.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToAddressValidation(validationResult=" + validationResult + ", inputAddress=" + inputAddress + ")";
        }
    }

    public static final class NavigateToConfirmPassword extends ProfileNavigationEvent {
        private final boolean updateCustomerData;

        public NavigateToConfirmPassword(boolean updateCustomerData) {
            this.updateCustomerData = updateCustomerData;
        }

        public final boolean getUpdateCustomerData() {
            return updateCustomerData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProfileNavigationEvent.NavigateToConfirmPassword)) return false;

            ProfileNavigationEvent.NavigateToConfirmPassword that = (ProfileNavigationEvent.NavigateToConfirmPassword) o;

            // Compares only the flag, after the exact type has been confirmed.
            return updateCustomerData == that.updateCustomerData;
        }

        @Override
        public int hashCode() {
            // Gives 1231 for true and 1237 for false.
            return Boolean.hashCode(updateCustomerData);
        }

        @Override
        public String toString() {
            // The label reads updateKundenDaten, not the field name updateCustomerData.
            return "NavigateToConfirmPassword(updateKundenDaten=" + updateCustomerData + ")";
        }
    }

    public static final class FinishWithRechnung extends ProfileNavigationEvent {
        private final File file;

        public FinishWithRechnung(File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        public final File getFile() {
            return file;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProfileNavigationEvent.FinishWithRechnung)) return false;

            ProfileNavigationEvent.FinishWithRechnung that = (ProfileNavigationEvent.FinishWithRechnung) o;

            // java.io.File equality compares abstract pathnames, not file contents, so two events
            // pointing at the same path are equal even if the file changes.
            if (!Intrinsics.areEqual(file, that.file)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The hash also comes from the pathname, consistent with File.equals.
            return file.hashCode();
        }

        @Override
        public String toString() {
            return "FinishWithRechnung(file=" + file + ")";
        }
    }
}
