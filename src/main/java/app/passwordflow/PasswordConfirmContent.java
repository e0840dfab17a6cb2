/*
 * Closed set of three singleton content states: ConfirmPasswordInitContent,
 * ConfirmPasswordSetPelteLinPreference and PersonalDataContent. The base constructor is private,
 * so only these nested classes can extend it. Each exposes one INSTANCE and pairs type-based
 * equals with a constant hashCode and a fixed toString.
 */
package app.passwordflow;

public abstract class PasswordConfirmContent {

    private PasswordConfirmContent() {}

    public static final class ConfirmPasswordInitContent extends PasswordConfirmContent {
        /**
         * Shared instance; callers must use it since the constructor is private.
         */
        public static final ConfirmPasswordInitContent INSTANCE = new ConfirmPasswordInitContent();

        private ConfirmPasswordInitContent() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any ConfirmPasswordInitContent equals any other; null and other types fall through
            // to false.
            if (!(o instanceof ConfirmPasswordInitContent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1135517767;
        }

        @Override
        public String toString() {
            return "ConfirmPasswordInitContent";
        }
    }

    public static final class ConfirmPasswordSetPelteLinPreference extends PasswordConfirmContent {
        public static final ConfirmPasswordSetPelteLinPreference INSTANCE = new ConfirmPasswordSetPelteLinPreference();

        private ConfirmPasswordSetPelteLinPreference() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConfirmPasswordSetPelteLinPreference)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1339204067;
        }

        @Override
        public String toString() {
            // Returns the full simple class name, unlike PersonalDataContent, whose text drops the
            // Content suffix.
            return "ConfirmPasswordSetPelteLinPreference";
        }
    }

    public static final class PersonalDataContent extends PasswordConfirmContent {
        public static final PersonalDataContent INSTANCE = new PersonalDataContent();

        private PersonalDataContent() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Type check only, consistent with the constant returned by hashCode.
            if (!(o instanceof PersonalDataContent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -734583755;
        }

        @Override
        public String toString() {
            return "PersonalData";
        }
    }
}
