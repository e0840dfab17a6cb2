/*
 * Closed set of three selection outcomes: a hint, a past-journey error and a generic error. Each
 * variant is a stateless singleton reached through INSTANCE. Equality depends only on the
 * variant's type, and each variant has a fixed hashCode that agrees with it. Subclasses reach the
 * private constructor through the public marker overload.
 */
package miveto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AlternativeSelectionState {

    /**
     * Subclasses pass null here; the marker is never read and only selects this overload.
     */
    public AlternativeSelectionState(DefaultConstructorMarker marker) {
        this();
    }

    private AlternativeSelectionState() {}

    public static final class AlternativeSelectionHint extends AlternativeSelectionState {
        public static final AlternativeSelectionHint INSTANCE = new AlternativeSelectionHint();

        private AlternativeSelectionHint() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            // The constructor is private, so INSTANCE is the only instance and the instanceof test
            // below agrees with identity.
            if (this == o) {
                return true;
            }
            return o instanceof AlternativeSelectionState.AlternativeSelectionHint;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with the type-only equals.
            return 1879881030;
        }

        @Override
        public String toString() {
            // The printed label differs from the class name, so logs show this text rather than
            // AlternativeSelectionHint.
            return "AlternativeSelectionHinweis";
        }
    }

    public static final class PastJourneyError extends AlternativeSelectionState {
        public static final PastJourneyError INSTANCE = new PastJourneyError();

        private PastJourneyError() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Type-only equality: any PastJourneyError equals INSTANCE.
            return o instanceof AlternativeSelectionState.PastJourneyError;
        }

        @Override
        public int hashCode() {
            return -956676562;
        }

        @Override
        public String toString() {
            // Printed label differs from the class name.
            return "ReiseInVergangenheitError";
        }
    }

    public static final class GenericError extends AlternativeSelectionState {
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Matches only this nested GenericError, never MiveToResult.GenericError.
            return o instanceof AlternativeSelectionState.GenericError;
        }

        @Override
        public int hashCode() {
            return 263961937;
        }

        @Override
        public String toString() {
            return "GenericError";
        }
    }
}
