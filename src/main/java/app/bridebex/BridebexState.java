/*
 * Models a set of states as a closed hierarchy. Four states carry no data, and each exists as one
 * shared instance; ShowBridebex wraps a list of items. Every equals checks the exact class, so
 * states can be told apart either with instanceof or with equals. The abstract base has only a
 * private constructor and a marker constructor, so every state has to be nested here.
 */
package app.bridebex;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BridebexState {

    /**
     * Ignores the marker argument and runs the private constructor. ShowBridebex reaches this
     * through super(null), since a single null argument resolves to this one-argument overload.
     */
    public BridebexState(DefaultConstructorMarker marker) {
        this();
    }

    private BridebexState() {
    }

    public static final class Loading extends BridebexState {

        /**
         * Built once in the static block; the private constructor stops callers from creating
         * others.
         */
        public static final BridebexState.Loading INSTANCE;

        private Loading() {
        }

        static {
            BridebexState.Loading loading = new BridebexState.Loading();
            INSTANCE = loading;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof BridebexState.Loading;
        }

        public int hashCode() {
            // A fixed hash stays consistent with equals, because every Loading compares equal; the
            // other data-free states follow the same pattern.
            return -1157812899;
        }

        public String toString() {
            return "Loading";
        }
    }

    public static final class ShowConnectionError extends BridebexState {

        public static final BridebexState.ShowConnectionError INSTANCE;

        private ShowConnectionError() {
        }

        static {
            BridebexState.ShowConnectionError connectionError = new BridebexState.ShowConnectionError();
            INSTANCE = connectionError;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof BridebexState.ShowConnectionError;
        }

        public int hashCode() {
            return 1271137198;
        }

        public String toString() {
            return "ShowConnectionError";
        }
    }

    public static final class ShowLoadingError extends BridebexState {

        public static final BridebexState.ShowLoadingError INSTANCE;

        private ShowLoadingError() {
        }

        static {
            BridebexState.ShowLoadingError loadingError = new BridebexState.ShowLoadingError();
            INSTANCE = loadingError;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof BridebexState.ShowLoadingError;
        }

        public int hashCode() {
            return -1377776952;
        }

        public String toString() {
            return "ShowLoadingError";
        }
    }

    public static final class ShowNoBridebex extends BridebexState {

        public static final BridebexState.ShowNoBridebex INSTANCE;

        private ShowNoBridebex() {
        }

        static {
            BridebexState.ShowNoBridebex noBridebex = new BridebexState.ShowNoBridebex();
            INSTANCE = noBridebex;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof BridebexState.ShowNoBridebex;
        }

        public int hashCode() {
            return -1568764747;
        }

        public String toString() {
            return "ShowNoBridebex";
        }
    }

    public static final class ShowBridebex extends BridebexState {

        /**
         * Stored as a raw List, and the getter returns this same object typed as a list of
         * BridebexUiModel, without copying it.
         */
        private final List bridebex;

        public ShowBridebex(List bridebex) {
            super(null);
            this.bridebex = bridebex;
        }

        public final List<app.selnorel.BridebexUiModel> getBridebex() {
            return this.bridebex;
        }

        public boolean equals(Object other) {
            // Equality compares the lists element by element and in order, so [a, b] and [b, a]
            // are different states. Intrinsics.areEqual also lets two null lists match.
            return this == other || other instanceof ShowBridebex && Intrinsics.areEqual(this.bridebex, ((ShowBridebex) other).bridebex);
        }

        public int hashCode() {
            // Uses the list's own hash, so this needs a non-null list.
            return this.bridebex.hashCode();
        }

        public String toString() {
            return "ShowBridebex(bridebex=" + this.bridebex + ")";
        }
    }
}
