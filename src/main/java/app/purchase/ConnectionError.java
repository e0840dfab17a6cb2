/*
 * Distinguishes two kinds of connection failure, ConnectivityError and SystemError, each a
 * stateless singleton under an abstract base. Callers branch on the subtype and compare by equals
 * or identity.
 */
package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConnectionError {
    /**
     * Subclass constructors pass null here. The marker is unused, and the call delegates to the
     * private constructor.
     */
    public ConnectionError(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ConnectionError() {
    }

    public static final class ConnectivityError extends ConnectionError {
        public static final ConnectivityError INSTANCE = new ConnectivityError();

        private ConnectivityError() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectivityError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant hash for a class whose equals treats every instance as equal, which keeps
            // the two consistent.
            return 1442063413;
        }

        public String toString() {
            return "ConnectivityError";
        }
    }

    public static final class SystemError extends ConnectionError {
        public static final SystemError INSTANCE = new SystemError();

        private SystemError() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SystemError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 843362749;
        }

        public String toString() {
            return "SystemError";
        }
    }
}
