/*
 * Represents five error states as nested subclasses of an abstract base. TortaTraNoNetworkError is
 * the only one with data, a boolean wasRefresh passed to its public constructor, and it is
 * compared and hashed by that flag. The other four are data-free singletons reached through
 * INSTANCE; each equals any object of its own type and is hashed by a fixed per-type constant.
 * toString returns the type name, with the flag appended in parentheses for the no-network case.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of error states, built with the same private constructor and DefaultConstructorMarker marker pattern.
 */
public abstract class TortaTraError {

    /**
     * Private, so code outside TortaTraError cannot add error states; the nested types reach it
     * through the marker overload.
     */
    private TortaTraError() {
    }

    /**
     * Every nested error passes null here; the marker only selects this overload and is never
     * read.
     */
    public /* synthetic */ TortaTraError(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class TortaTraGenericError extends TortaTraError {

        public static final TortaTraGenericError INSTANCE = new TortaTraGenericError();

        private TortaTraGenericError() {
            super(null);
        }

        public int hashCode() {
            return -1122272791;
        }

        /**
         * Any TortaTraGenericError equals any other; null and the other error types give false.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TortaTraGenericError)) {
                return false;
            }

            TortaTraGenericError o = (TortaTraGenericError) other;

            return true;
        }

        public String toString() {
            return "TortaTraGenericError";
        }
    }

    public static final class TortaTraLoadingError extends TortaTraError {

        public static final TortaTraLoadingError INSTANCE = new TortaTraLoadingError();

        private TortaTraLoadingError() {
            super(null);
        }

        public int hashCode() {
            return 552303012;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TortaTraLoadingError)) {
                return false;
            }

            TortaTraLoadingError o = (TortaTraLoadingError) other;

            return true;
        }

        public String toString() {
            return "TortaTraLoadingError";
        }
    }

    public static final class TortaTraNoNetworkError extends TortaTraError {

        /**
         * Final, set once in the constructor, and the only input to equals, hashCode and toString.
         */
        private final boolean wasRefresh;

        /**
         * Public, so each failure builds its own value; two values built with the same flag are
         * equal.
         */
        public TortaTraNoNetworkError(boolean wasRefresh) {
            super(null);
            this.wasRefresh = wasRefresh;
        }

        public final boolean getWasRefresh() {
            return this.wasRefresh;
        }

        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.wasRefresh);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TortaTraNoNetworkError)) {
                return false;
            }

            TortaTraNoNetworkError o = (TortaTraNoNetworkError) other;

            // Example: TortaTraNoNetworkError(true) and TortaTraNoNetworkError(false) are not
            // equal, so code matching on equals treats them as different states.
            return this.wasRefresh == o.wasRefresh;
        }

        public String toString() {
            // For false this prints TortaTraNoNetworkError(wasRefresh=false).
            return "TortaTraNoNetworkError(wasRefresh=" + this.wasRefresh + ")";
        }
    }

    public static final class TortaTraNotFoundHint extends TortaTraError {

        public static final TortaTraNotFoundHint INSTANCE = new TortaTraNotFoundHint();

        private TortaTraNotFoundHint() {
            super(null);
        }

        public int hashCode() {
            return -521969906;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TortaTraNotFoundHint)) {
                return false;
            }

            TortaTraNotFoundHint o = (TortaTraNotFoundHint) other;

            return true;
        }

        public String toString() {
            return "TortaTraNotFoundHint";
        }
    }

    public static final class TortaTraNotYetAvailable extends TortaTraError {

        public static final TortaTraNotYetAvailable INSTANCE = new TortaTraNotYetAvailable();

        private TortaTraNotYetAvailable() {
            super(null);
        }

        public int hashCode() {
            return -1332768580;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TortaTraNotYetAvailable)) {
                return false;
            }

            TortaTraNotYetAvailable o = (TortaTraNotYetAvailable) other;

            return true;
        }

        public String toString() {
            return "TortaTraNotYetAvailable";
        }
    }
}
