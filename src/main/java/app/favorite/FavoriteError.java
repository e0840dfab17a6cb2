/*
 * Lists the failures the favorites flow can report: a missing internet connection, which records a
 * deleteFavorite flag, and a GenericError singleton for everything else. Both are value types, so
 * errors can be compared with equals rather than by identity.
 */
package app.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FavoriteError {
    private FavoriteError() {
    }

    public FavoriteError(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class NoInternetConnectionError extends FavoriteError {
        /**
         * Set by the caller and never changed; it is the only state this error carries and the
         * sole input to equals and hashCode.
         */
        private final boolean deleteFavorite;

        public NoInternetConnectionError(boolean deleteFavorite) {
            super(null);
            this.deleteFavorite = deleteFavorite;
        }

        public final boolean getDeleteFavorite() {
            return this.deleteFavorite;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoInternetConnectionError)) {
                return false;
            }
            NoInternetConnectionError that = (NoInternetConnectionError) other;
            if (this.deleteFavorite != that.deleteFavorite) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible values
            // hash differently.
            return Boolean.hashCode(this.deleteFavorite);
        }

        @Override
        public String toString() {
            return "NoInternetConnection(deleteFavorite=" + this.deleteFavorite + ")";
        }
    }

    public static final class GenericError extends FavoriteError {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any GenericError is equal to any other, consistent with the fixed hashCode below.
            return other instanceof GenericError;
        }

        @Override
        public int hashCode() {
            return -1792685519;
        }

        @Override
        public String toString() {
            return "GenericError";
        }
    }
}
