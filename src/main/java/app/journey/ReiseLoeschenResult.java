/*
 * Lists four field-less result cases: GenericErrorState, ReiseLoeschenState,
 * ReiseLoeschenNetworkError and ReiseLoeschenUnexpectedError. None carries data, so each type's
 * equals is only a type check and its hashCode a fixed constant. Comparing a result with the
 * matching INSTANCE identifies the case, and toString gives a short label for logging.
 */
package app.journey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReiseLoeschenResult {

    /**
     * Private; the nested cases use the public marker constructor, passing null.
     */
    private ReiseLoeschenResult() {}

    public /* synthetic */ ReiseLoeschenResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class GenericErrorState extends ReiseLoeschenResult {

        /**
         * The constructor is private, so this INSTANCE is the only object of the type created
         * here.
         */
        public static final ReiseLoeschenResult.GenericErrorState INSTANCE = new ReiseLoeschenResult.GenericErrorState();

        private GenericErrorState() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReiseLoeschenResult.GenericErrorState)) {
                return false;
            }
            ReiseLoeschenResult.GenericErrorState other2 = (ReiseLoeschenResult.GenericErrorState) other;
            return true;
        }

        public int hashCode() {
            return -1334470421;
        }

        public String toString() {
            return "GenericError";
        }
    }

    public static final class ReiseLoeschenState extends ReiseLoeschenResult {

        /**
         * Same pattern: one shared INSTANCE, equal to any object of this exact type.
         */
        public static final ReiseLoeschenResult.ReiseLoeschenState INSTANCE = new ReiseLoeschenResult.ReiseLoeschenState();

        private ReiseLoeschenState() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReiseLoeschenResult.ReiseLoeschenState)) {
                return false;
            }
            ReiseLoeschenResult.ReiseLoeschenState other2 = (ReiseLoeschenResult.ReiseLoeschenState) other;
            return true;
        }

        public int hashCode() {
            return 1994181389;
        }

        public String toString() {
            return "ReiseLoeschen";
        }
    }

    public static final class ReiseLoeschenNetworkError extends ReiseLoeschenResult {

        /**
         * Single shared instance for the network failure case; equality depends on type alone.
         */
        public static final ReiseLoeschenResult.ReiseLoeschenNetworkError INSTANCE = new ReiseLoeschenResult.ReiseLoeschenNetworkError();

        private ReiseLoeschenNetworkError() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReiseLoeschenResult.ReiseLoeschenNetworkError)) {
                return false;
            }
            ReiseLoeschenResult.ReiseLoeschenNetworkError other2 = (ReiseLoeschenResult.ReiseLoeschenNetworkError) other;
            return true;
        }

        public int hashCode() {
            return 383690791;
        }

        public String toString() {
            return "ReiseLoeschenNetworkError";
        }
    }

    public static final class ReiseLoeschenUnexpectedError extends ReiseLoeschenResult {

        /**
         * Single shared instance for the unexpected failure case, following the same type-only
         * equality.
         */
        public static final ReiseLoeschenResult.ReiseLoeschenUnexpectedError INSTANCE = new ReiseLoeschenResult.ReiseLoeschenUnexpectedError();

        private ReiseLoeschenUnexpectedError() { super(null); }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReiseLoeschenResult.ReiseLoeschenUnexpectedError)) {
                return false;
            }
            ReiseLoeschenResult.ReiseLoeschenUnexpectedError other2 = (ReiseLoeschenResult.ReiseLoeschenUnexpectedError) other;
            return true;
        }

        public int hashCode() {
            // Constant hash, which keeps hashCode consistent with the type-only equals.
            return -1474490006;
        }

        public String toString() {
            return "ReiseLoeschenUnexpectedError";
        }
    }
}
