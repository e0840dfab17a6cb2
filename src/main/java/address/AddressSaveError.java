/*
 * Describes the ways saving an address can fail, as one abstract base with six nested variants.
 * Two variants carry a non-null support error id, three carry an updateCustomerData flag
 * (SystemError carries both), and AddressConflictError and SavingFailed carry nothing and are
 * shared through INSTANCE. Each variant compares and hashes only its own fields after an exact
 * instanceof check, so callers can test results with equals or branch on type with instanceof.
 * Different variants are never equal, even when their fields match.
 */
package address;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddressSaveError {
    /**
     * Ignores its marker argument and delegates to the private no-arg constructor, which is also
     * what each nested variant's implicit super() reaches.
     */
    public AddressSaveError(DefaultConstructorMarker marker) {
        this();
    }

    private AddressSaveError() {}

    /**
     * Holds both the updateCustomerData flag and a support error id, and two instances are equal
     * only when both match.
     */
    public static final class SystemError extends AddressSaveError {
        private final boolean updateCustomerData;
        private final String supportErrorId;

        public SystemError(boolean updateCustomerData, String supportErrorId) {
            // A null id is rejected here with an exception naming supportErrorId, so hashCode can
            // call supportErrorId.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
            this.updateCustomerData = updateCustomerData;
            this.supportErrorId = supportErrorId;
        }

        public final String getSupportErrorId() {
            return supportErrorId;
        }

        public final boolean getUpdateCustomerData() {
            return updateCustomerData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddressSaveError.SystemError)) return false;

            AddressSaveError.SystemError that = (AddressSaveError.SystemError) o;

            // The primitive flag is compared first, before the null-safe string comparison.
            if (updateCustomerData != that.updateCustomerData) return false;
            if (!Intrinsics.areEqual(supportErrorId, that.supportErrorId))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so true with id "x" hashes
            // to 1231 * 31 + 120 = 38281.
            return Boolean.hashCode(updateCustomerData) * 31 + supportErrorId.hashCode();
        }

        @Override
        public String toString() {
            // The label prints updateKundenDaten rather than the field name updateCustomerData, so
            // log searches must use the label.
            return "SystemError(updateKundenDaten=" + updateCustomerData + ", supportErrorId=" + supportErrorId + ")";
        }
    }

    /**
     * Equality and the hash depend on the support error id alone, so two instances built with the
     * same id are interchangeable.
     */
    public static final class CreationNotPossible extends AddressSaveError {
        private final String supportErrorId;

        public CreationNotPossible(String supportErrorId) {
            Intrinsics.checkNotNullParameter(supportErrorId, "supportErrorId");
            this.supportErrorId = supportErrorId;
        }

        public final String getSupportErrorId() {
            return supportErrorId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddressSaveError.CreationNotPossible)) return false;

            AddressSaveError.CreationNotPossible that = (AddressSaveError.CreationNotPossible) o;

            if (!Intrinsics.areEqual(supportErrorId, that.supportErrorId))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            return supportErrorId.hashCode();
        }

        @Override
        public String toString() {
            return "CreationNotPossible(supportErrorId=" + supportErrorId + ")";
        }
    }

    public static final class AddressConflictError extends AddressSaveError {
        /**
         * Single shared instance, and the private constructor stops code outside this class from
         * creating more, so callers can compare against INSTANCE.
         */
        public static final AddressSaveError.AddressConflictError INSTANCE = new AddressSaveError.AddressConflictError();

        private AddressConflictError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddressSaveError.AddressConflictError)) return false;

            AddressSaveError.AddressConflictError addressConflictError = (AddressSaveError.AddressConflictError) o;

            // With no fields to compare, any object that passes the type check counts as equal.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats every instance of
            // this variant as equal.
            return 1832586158;
        }

        @Override
        public String toString() {
            return "AddressConflictError";
        }
    }

    public static final class SavingFailed extends AddressSaveError {
        public static final AddressSaveError.SavingFailed INSTANCE = new AddressSaveError.SavingFailed();

        private SavingFailed() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddressSaveError.SavingFailed)) return false;

            AddressSaveError.SavingFailed savingFailed = (AddressSaveError.SavingFailed) o;

            // As with AddressConflictError, passing the type check is enough for equality.
            return true;
        }

        @Override
        public int hashCode() {
            return 2008030659;
        }

        @Override
        public String toString() {
            return "SavingFailed";
        }
    }

    public static final class ServiceUnavailableError extends AddressSaveError {
        private final boolean updateCustomerData;

        /**
         * No null check is needed here because the flag is a primitive.
         */
        public ServiceUnavailableError(boolean updateCustomerData) {
            this.updateCustomerData = updateCustomerData;
        }

        public final boolean getUpdateCustomerData() {
            return updateCustomerData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddressSaveError.ServiceUnavailableError)) return false;

            AddressSaveError.ServiceUnavailableError that = (AddressSaveError.ServiceUnavailableError) o;

            return updateCustomerData == that.updateCustomerData;
        }

        @Override
        public int hashCode() {
            // Hashes to 1231 or 1237, the same as a ConnectionError with an equal flag, but the
            // instanceof test in equals still keeps the two variants unequal.
            return Boolean.hashCode(updateCustomerData);
        }

        @Override
        public String toString() {
            // The label prints updateKundenDaten, not the field name.
            return "ServiceUnavailableError(updateKundenDaten=" + updateCustomerData + ")";
        }
    }

    public static final class ConnectionError extends AddressSaveError {
        private final boolean updateCustomerData;

        public ConnectionError(boolean updateCustomerData) {
            this.updateCustomerData = updateCustomerData;
        }

        public final boolean getUpdateCustomerData() {
            return updateCustomerData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddressSaveError.ConnectionError)) return false;

            AddressSaveError.ConnectionError that = (AddressSaveError.ConnectionError) o;

            // Equality rests only on the flag once the exact variant has been confirmed.
            return updateCustomerData == that.updateCustomerData;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(updateCustomerData);
        }

        @Override
        public String toString() {
            return "ConnectionError(updateKundenDaten=" + updateCustomerData + ")";
        }
    }
}
