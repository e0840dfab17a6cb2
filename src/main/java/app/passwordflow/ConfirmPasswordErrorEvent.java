/*
 * Closed set of two singleton error events, ConnectivityError and SystemError, matching the two
 * error content states. Only the nested classes can extend the base, because its constructor is
 * private.
 */
package app.passwordflow;

public abstract class ConfirmPasswordErrorEvent {

    private ConfirmPasswordErrorEvent() {}

    public static final class ConnectivityError extends ConfirmPasswordErrorEvent {
        /**
         * Callers compare against INSTANCE, since no other instance can be made outside this
         * class.
         */
        public static final ConnectivityError INSTANCE = new ConnectivityError();

        private ConnectivityError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Type check only: every ConnectivityError is equal, keeping equals consistent with
            // the fixed hashCode.
            if (!(o instanceof ConnectivityError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1504266623;
        }

        @Override
        public String toString() {
            return "ConnectivityError";
        }
    }

    public static final class SystemError extends ConfirmPasswordErrorEvent {
        public static final SystemError INSTANCE = new SystemError();

        private SystemError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SystemError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -614077175;
        }

        @Override
        public String toString() {
            return "SystemError";
        }
    }
}
