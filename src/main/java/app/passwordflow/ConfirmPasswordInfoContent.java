/*
 * Closed set of two singleton info content states, ContentConfirmPassword and ContentBackToInfo.
 * The private base constructor limits subclasses to these two, and each gives one INSTANCE with
 * type-based equality and a fixed hashCode and toString.
 */
package app.passwordflow;

public abstract class ConfirmPasswordInfoContent {

    private ConfirmPasswordInfoContent() {}

    public static final class ContentConfirmPassword extends ConfirmPasswordInfoContent {
        /**
         * Single shared instance; equals and hashCode treat every object of this class as the
         * same.
         */
        public static final ContentConfirmPassword INSTANCE = new ContentConfirmPassword();

        private ContentConfirmPassword() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ContentConfirmPassword)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1108626225;
        }

        @Override
        public String toString() {
            return "ConfirmPassword";
        }
    }

    public static final class ContentBackToInfo extends ConfirmPasswordInfoContent {
        public static final ContentBackToInfo INSTANCE = new ContentBackToInfo();

        private ContentBackToInfo() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // This also returns false for null, because instanceof is false for null.
            if (!(o instanceof ContentBackToInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -650946022;
        }

        @Override
        public String toString() {
            // The text drops the Content prefix of the class name.
            return "BackToInfo";
        }
    }
}
