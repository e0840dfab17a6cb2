/*
 * Closed set of two singleton info events, ConfirmPassword and BackToInfo, matching the two info
 * content states. The base constructor is private, so no other subclass can exist.
 */
package app.passwordflow;

public abstract class ConfirmPasswordInfoEvent {

    private ConfirmPasswordInfoEvent() {}

    public static final class ConfirmPassword extends ConfirmPasswordInfoEvent {
        /**
         * Single instance; callers use it because the constructor is private.
         */
        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

        private ConfirmPassword() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any ConfirmPassword equals any other, and null or other types give false.
            if (!(o instanceof ConfirmPassword)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 48864344;
        }

        @Override
        public String toString() {
            return "ConfirmPassword";
        }
    }

    public static final class BackToInfo extends ConfirmPasswordInfoEvent {
        public static final BackToInfo INSTANCE = new BackToInfo();

        private BackToInfo() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BackToInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant fits because every BackToInfo is equal to every other.
            return -1724142445;
        }

        @Override
        public String toString() {
            return "BackToInfo";
        }
    }
}
