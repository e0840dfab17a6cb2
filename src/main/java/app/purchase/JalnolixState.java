/*
 * Represents the states of a Jalnolix page list. InitialState, EmptyState and ErrorState are
 * shared singletons, and VerbundseitenState wraps a non-null map of pages. Holders of the state
 * switch on the subtype and read the map only in the VerbundseitenState case. EmptyState,
 * ErrorState and VerbundseitenState define value equality. InitialState keeps identity equality,
 * which gives the same result because it has a single instance.
 */
package app.purchase;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of states for the Jalnolix pages; the empty and error states are stateless singletons.
 */
public abstract class JalnolixState {
    /**
     * Nested states pass null here. The marker is unused, and the call forwards to the private
     * constructor.
     */
    public JalnolixState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private JalnolixState() {
    }

    /** Before the first load: the list shows nothing yet. */
    public static final class InitialState extends JalnolixState {
        /**
         * Only instance: the constructor is private, so an identity comparison is enough to
         * recognise this state.
         */
        public static final InitialState INSTANCE = new InitialState();

        private InitialState() {
            super(null);
        }

        public String toString() {
            return "InitialState";
        }
    }

    public static final class EmptyState extends JalnolixState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant hash, consistent with equals treating every EmptyState as equal.
            return -1960595629;
        }

        public String toString() {
            return "EmptyState";
        }
    }

    public static final class ErrorState extends JalnolixState {
        public static final ErrorState INSTANCE = new ErrorState();

        private ErrorState() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 734732152;
        }

        public String toString() {
            return "ErrorState";
        }
    }

    public static final class VerbundseitenState extends JalnolixState {
        private final Map seiten;

        public VerbundseitenState(Map seiten) {
            super(null);
            // A null map fails here with an exception, so hashCode and toString can use the field
            // without a null check.
            Intrinsics.checkNotNullParameter(seiten, "seiten");
            this.seiten = seiten;
        }

        public final Map getSeiten() {
            return this.seiten;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerbundseitenState)) {
                return false;
            }
            // Two VerbundseitenState values are equal when their maps hold the same key-value
            // pairs under Map.equals, whatever the map implementation.
            return Intrinsics.areEqual(this.seiten, ((VerbundseitenState) other).seiten);
        }

        public int hashCode() {
            return this.seiten.hashCode();
        }

        public String toString() {
            return "VerbundseitenState(seiten=" + this.seiten + ")";
        }
    }
}
