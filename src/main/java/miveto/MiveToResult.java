/*
 * Outcome of an alternatives search as a closed hierarchy: loading, success with a list of
 * alternatives, and four failure or empty cases (generic, no alternatives, network, no search
 * result). Every variant except Success is a singleton with type-based equality and a fixed hash.
 * Success is a value whose equality, hash and text all come from its list. MiveToUiState holds one
 * of these as its searchResult, so a change of variant or of list content yields an unequal UI
 * state.
 */
package miveto;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MiveToResult {

    /**
     * Never reads the marker; it exists so nested subclasses can call super(null).
     */
    public MiveToResult(DefaultConstructorMarker marker) {
        this();
    }

    private MiveToResult() {}

    public static final class Loading extends MiveToResult {

        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Loading equals INSTANCE, since no other instance can be built.
            return o instanceof Loading;
        }

        @Override
        public int hashCode() {
            return -1472333759;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class Success extends MiveToResult {

        /**
         * Raw list kept as passed, without a copy, so later changes to the caller's list also
         * change this result's equality and hash.
         */
        private final List alternativen;

        public Success(List alternativen) {
            super(null);
            // Only null is rejected; an empty list is still a valid Success and stays distinct
            // from NoAlternativesError.
            Intrinsics.checkNotNullParameter(alternativen, "alternativen");
            this.alternativen = alternativen;
        }

        public final List getAlternativen() {
            return this.alternativen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MiveToResult.Success)) {
                return false;
            }
            MiveToResult.Success other = (MiveToResult.Success) o;
            // Delegates to List.equals: two Success values match when their lists hold equal
            // elements in the same order, even as different list objects.
            return Intrinsics.areEqual(this.alternativen, other.alternativen);
        }

        @Override
        public int hashCode() {
            // Uses only the list hash so that it stays consistent with equals.
            return this.alternativen.hashCode();
        }

        @Override
        public String toString() {
            return "Success(alternativen=" + this.alternativen + ")";
        }
    }

    public static final class GenericError extends MiveToResult {

        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Unqualified GenericError resolves to MiveToResult.GenericError, which is unrelated
            // to AlternativeSelectionState.GenericError.
            return o instanceof GenericError;
        }

        @Override
        public int hashCode() {
            return 920251020;
        }

        @Override
        public String toString() {
            return "GenericError";
        }
    }

    public static final class NoAlternativesError extends MiveToResult {

        public static final NoAlternativesError INSTANCE = new NoAlternativesError();

        private NoAlternativesError() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Type-only equality, as for the other singleton variants.
            return o instanceof NoAlternativesError;
        }

        @Override
        public int hashCode() {
            return 862856966;
        }

        @Override
        public String toString() {
            return "NoAlternativesError";
        }
    }

    public static final class NetworkError extends MiveToResult {

        public static final NetworkError INSTANCE = new NetworkError();

        private NetworkError() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Type-only equality; any NetworkError equals INSTANCE.
            return o instanceof NetworkError;
        }

        @Override
        public int hashCode() {
            return 1163475093;
        }

        @Override
        public String toString() {
            return "NetworkError";
        }
    }

    public static final class NoSearchResult extends MiveToResult {

        public static final NoSearchResult INSTANCE = new NoSearchResult();

        private NoSearchResult() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // NoSearchResult and NoAlternativesError are separate variants and never compare
            // equal.
            return o instanceof NoSearchResult;
        }

        @Override
        public int hashCode() {
            return -1741886047;
        }

        @Override
        public String toString() {
            return "NoSearchResult";
        }
    }

}
