/*
 * Sealed state type with one variant, a shared singleton for confirming the password. Equality is
 * by type and the hash is a fixed constant, so every ConfirmPassword compares and hashes alike.
 */
package app.dialog2;

public sealed interface PasswordState {
    final class ConfirmPassword implements PasswordState {
        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

        private ConfirmPassword() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ConfirmPassword;
        }

        @Override
        public int hashCode() {
            return 1494367327;
        }

        @Override
        public String toString() {
            return "ConfirmPassword";
        }
    }
}
