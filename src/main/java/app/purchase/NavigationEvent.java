/*
 * Defines five navigation events, Back, BackToJalnolixPage, ConfirmPassword, Login and
 * StartWeldeRen, each a stateless singleton under an abstract base. None carries data, so a
 * receiver decides what to do only from which subtype arrives. equals accepts any instance of the
 * same class and hashCode returns a per-class constant, so the events work in comparisons and as
 * map keys.
 */
package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationEvent {
    /**
     * Subtypes pass null. The marker is ignored and the call delegates to the private constructor,
     * so the base holds no state.
     */
    public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private NavigationEvent() {
    }

    public static final class Back extends NavigationEvent {
        /**
         * The constructor is private, so this is the only instance and identity checks work as
         * well as equals.
         */
        public static final Back INSTANCE = new Back();

        private Back() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Rejects null and every other event type, including the other singletons in this
            // hierarchy.
            if (!(other instanceof Back)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 930065374;
        }

        public String toString() {
            return "Back";
        }
    }

    public static final class BackToJalnolixPage extends NavigationEvent {
        public static final BackToJalnolixPage INSTANCE = new BackToJalnolixPage();

        private BackToJalnolixPage() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackToJalnolixPage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Constant per class. Equal instances must hash alike, and since all instances are
            // equal, one fixed value meets that rule.
            return 1359436642;
        }

        public String toString() {
            return "BackToJalnolixPage";
        }
    }

    public static final class ConfirmPassword extends NavigationEvent {
        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

        private ConfirmPassword() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmPassword)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -2015138268;
        }

        public String toString() {
            return "ConfirmPassword";
        }
    }

    public static final class Login extends NavigationEvent {
        public static final Login INSTANCE = new Login();

        private Login() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Login)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1223088302;
        }

        public String toString() {
            return "Login";
        }
    }

    public static final class StartWeldeRen extends NavigationEvent {
        public static final StartWeldeRen INSTANCE = new StartWeldeRen();

        private StartWeldeRen() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartWeldeRen)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -430099466;
        }

        /**
         * As with the other events, the string is the bare class name, because there are no fields
         * to print.
         */
        public String toString() {
            return "StartWeldeRen";
        }
    }
}
