/*
 * Two connection error states, each a stateless singleton reached through INSTANCE. The
 * no-argument constructor is private, and the public one ignores its marker argument and delegates
 * to it.
 */
package payment.options;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConnectionErrorState {

    private ConnectionErrorState() {
    }

    public ConnectionErrorState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ConnectivityError extends ConnectionErrorState {

        public static final ConnectivityError INSTANCE = new ConnectivityError();

        private ConnectivityError() {
            super(null);
        }

        /**
         * Equality is by type alone, so any ConnectivityError equals INSTANCE, and the fixed
         * hashCode stays consistent with that.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConnectivityError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -761740269;
        }

        public String toString() {
            return "ConnectivityError";
        }
    }

    public static final class GenericErrorState extends ConnectionErrorState {

        public static final GenericErrorState INSTANCE = new GenericErrorState();

        private GenericErrorState() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericErrorState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1817062319;
        }

        /**
         * Prints as GenericError, the same text as other error singletons in this package, so a
         * log line alone does not show which type it was.
         */
        public String toString() {
            return "GenericError";
        }
    }
}
