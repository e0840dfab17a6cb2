/*
 * Defines a closed set of three password confirmation outcomes: going back, or confirming the
 * password for an add or for a remove. Each is a singleton reached through its static instance
 * field, and the private base constructor keeps the nested classes as the only subtypes. Two
 * values compare equal exactly when they are the same type, and each class returns a fixed hash to
 * stay consistent with that.
 */
package app.booking.state;

public abstract class PasswordConfirmAction {
    /**
     * Private, which restricts subclassing to the three nested classes.
     */
    private PasswordConfirmAction() {
    }

    public static final class Back extends PasswordConfirmAction {
        /**
         * The only Back instance, since its constructor is private.
         */
        public static final Back instance = new Back();

        private Back() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equal to any Back, which in practice is only this instance; null yields false.
            return o instanceof Back;
        }

        @Override
        public int hashCode() {
            return -1859238720;
        }

        @Override
        public String toString() {
            return "Back";
        }
    }

    public static final class ConfirmPasswordOnAdd extends PasswordConfirmAction {
        /**
         * Pairs with ConfirmPasswordOnRemove, which keeps the add and remove paths apart.
         */
        public static final ConfirmPasswordOnAdd instance = new ConfirmPasswordOnAdd();

        private ConfirmPasswordOnAdd() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ConfirmPasswordOnAdd;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with the type-based equals.
            return 345022304;
        }

        @Override
        public String toString() {
            return "ConfirmPasswordOnAdd";
        }
    }

    public static final class ConfirmPasswordOnRemove extends PasswordConfirmAction {
        public static final ConfirmPasswordOnRemove instance = new ConfirmPasswordOnRemove();

        private ConfirmPasswordOnRemove() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ConfirmPasswordOnRemove;
        }

        @Override
        public int hashCode() {
            return 1190716773;
        }

        @Override
        public String toString() {
            return "ConfirmPasswordOnRemove";
        }
    }
}
