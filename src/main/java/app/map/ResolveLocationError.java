/*
 * Four kinds of error from resolving a location: the current position, a favorite or history
 * entry, and a pressed map position, which is split into an address failure and an internet
 * failure. Each kind is a singleton without a payload, with a fixed hash and a toString of its
 * bare name. Callers can therefore branch on the type or the identity alone, with no further data
 * to inspect.
 */
package app.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResolveLocationError {
    /**
     * The marker argument is never read; each singleton passes null, and the call forwards to the
     * private no-argument constructor.
     */
    public ResolveLocationError(DefaultConstructorMarker marker) {
        this();
    }

    private ResolveLocationError() {
    }

    /**
     * Sole instance for a failure to resolve the current position; the private constructor keeps
     * it unique.
     */
    public static final class ResolveCurrentPositionError extends ResolveLocationError {
        public static final ResolveCurrentPositionError INSTANCE = new ResolveCurrentPositionError();

        private ResolveCurrentPositionError() {
            super(null);
        }

        public String toString() {
            return "ResolveCurrentPositionError";
        }

        public int hashCode() {
            return 2018378291;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ResolveCurrentPositionError) && true;
        }
    }

    public static final class ResolveFavoriteOrHistoryError extends ResolveLocationError {
        public static final ResolveFavoriteOrHistoryError INSTANCE = new ResolveFavoriteOrHistoryError();

        private ResolveFavoriteOrHistoryError() {
            super(null);
        }

        public String toString() {
            return "ResolveFavoriteOrHistoryError";
        }

        public int hashCode() {
            return -786137696;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ResolveFavoriteOrHistoryError) && true;
        }
    }

    /**
     * Address and internet failures for a pressed position are separate types that share no
     * subtype besides ResolveLocationError, so a handler can tell them apart only by checking each
     * one.
     */
    public static final class ResolvePressedPositionAddressError extends ResolveLocationError {
        public static final ResolvePressedPositionAddressError INSTANCE = new ResolvePressedPositionAddressError();

        private ResolvePressedPositionAddressError() {
            super(null);
        }

        public String toString() {
            return "ResolvePressedPositionAddressError";
        }

        public int hashCode() {
            return -1099433966;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ResolvePressedPositionAddressError) && true;
        }
    }

    public static final class ResolvePressedPositionInternetError extends ResolveLocationError {
        public static final ResolvePressedPositionInternetError INSTANCE = new ResolvePressedPositionInternetError();

        private ResolvePressedPositionInternetError() {
            super(null);
        }

        public String toString() {
            return "ResolvePressedPositionInternetError";
        }

        public int hashCode() {
            return -1588177559;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ResolvePressedPositionInternetError) && true;
        }
    }
}
