/*
 * Closed set of two singleton error states for confirm-password content, ContentConnectivityError
 * and ContentSystemError. The base constructor is private, so only these nested classes can extend
 * it, and a check over subtypes has exactly two cases.
 */
package app.passwordflow;

public abstract class ConfirmPasswordErrorContent {

    private ConfirmPasswordErrorContent() {}

    public static final class ContentConnectivityError extends ConfirmPasswordErrorContent {
        /**
         * Shared single instance; the private constructor keeps other code from making more.
         */
        public static final ContentConnectivityError INSTANCE = new ContentConnectivityError();

        private ContentConnectivityError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Every object of this class counts as equal, which matches the constant hashCode.
            if (!(o instanceof ContentConnectivityError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1359714488;
        }

        @Override
        public String toString() {
            // Same text as the event ConnectivityError's toString, so log text alone does not tell
            // the two apart.
            return "ConnectivityError";
        }
    }

    public static final class ContentSystemError extends ConfirmPasswordErrorContent {
        public static final ContentSystemError INSTANCE = new ContentSystemError();

        private ContentSystemError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ContentSystemError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -718438640;
        }

        @Override
        public String toString() {
            return "SystemError";
        }
    }
}
