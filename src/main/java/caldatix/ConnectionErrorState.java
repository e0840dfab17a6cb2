/*
 * Closed set of two connection-error states. Each is a stateless singleton held in its own static
 * instance field, so callers can compare by identity or by type.
 */
package caldatix;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConnectionErrorState {
    private ConnectionErrorState() {
    }

    /**
     * The nested subclasses call this with a null marker to reach the private constructor; the
     * marker is not read.
     */
    public ConnectionErrorState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ConnectionErrorLater extends ConnectionErrorState {
        public static final ConnectionErrorLater instance = new ConnectionErrorLater();

        private ConnectionErrorLater() {
            super(null);
        }

        /**
         * True for the same object or for any ConnectionErrorLater, so equality depends on type
         * alone.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ConnectionErrorLater;
        }

        /**
         * A constant hash keeps hashCode consistent with the type-only equals.
         */
        public int hashCode() {
            return -516072711;
        }

        public String toString() {
            return "ConnectionErrorLater";
        }
    }

    public static final class ConnectionErrorBefore extends ConnectionErrorState {
        public static final ConnectionErrorBefore instance = new ConnectionErrorBefore();

        private ConnectionErrorBefore() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ConnectionErrorBefore;
        }

        public int hashCode() {
            return 898610354;
        }

        public String toString() {
            return "ConnectionErrorBefore";
        }
    }
}
