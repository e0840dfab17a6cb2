/*
 * Closed set of error outcomes for personal data handling. BackendNoAvailable carries an error id,
 * while GenericError, NoInternetConnection and OptimisticLockingError are data-free single
 * instances. The view model's getNavigation emits these values as single events. Each variant
 * defines value equality, so two BackendNoAvailable errors are equal exactly when their ids are
 * equal.
 */
package app.checkout.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PersonalDataError {

    /**
     * The only variant with data; equality and hash depend on errorId alone.
     */
    public static final class BackendNoAvailable extends PersonalDataError {
        private final String errorId;

        /**
         * errorId must be non-null; an empty id is accepted.
         */
        public BackendNoAvailable(String errorId) {
            super(null);
            Intrinsics.checkNotNullParameter(errorId, "errorId");
            this.errorId = errorId;
        }

        public final String getErrorId() {
            return this.errorId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackendNoAvailable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorId, ((BackendNoAvailable) other).errorId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.errorId.hashCode();
        }

        public String toString() {
            return "BackendNoAvailable(errorId=" + this.errorId + ")";
        }
    }

    public static final class GenericError extends PersonalDataError {
        /**
         * Shared single instance; any GenericError equals any other, with a fixed hashCode to
         * match.
         */
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GenericError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -218549225;
        }

        public String toString() {
            return "GenericError";
        }
    }

    public static final class NoInternetConnection extends PersonalDataError {
        /**
         * Shared single instance with the same equality rule as GenericError.
         */
        public static final NoInternetConnection INSTANCE = new NoInternetConnection();

        private NoInternetConnection() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoInternetConnection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -732116922;
        }

        public String toString() {
            return "NoInternetConnection";
        }
    }

    public static final class OptimisticLockingError extends PersonalDataError {
        /**
         * Shared single instance with the same equality rule as GenericError.
         */
        public static final OptimisticLockingError INSTANCE = new OptimisticLockingError();

        private OptimisticLockingError() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OptimisticLockingError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 234096292;
        }

        public String toString() {
            return "OptimisticLockingError";
        }
    }

    private PersonalDataError() {
    }

    /**
     * Used by the subclasses' super(null) calls; the marker only routes the call to the private
     * constructor.
     */
    public /* synthetic */ PersonalDataError(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
