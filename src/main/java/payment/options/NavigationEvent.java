/*
 * Three navigation events, Back, Close and ConfirmPassword, each a stateless singleton exposed as
 * INSTANCE. Consumers tell them apart by type. Each equals checks only the type, so any instance
 * of the same class matches, and each hashCode returns a per-class constant that agrees with that
 * equality. toString gives the bare class name for logging.
 */
package payment.options;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationEvent {
    /**
     * The marker argument is ignored; this public constructor only delegates to the private
     * no-argument one.
     */
    public NavigationEvent(DefaultConstructorMarker marker) {
        this();
    }

    private NavigationEvent() {
    }

    public static final class Back extends NavigationEvent {
        public static final Back INSTANCE = new Back();

        private Back() {}

        @Override
        public boolean equals(Object obj) {
            // Identity shortcut first, then a type check; there are no fields to compare.
            if (this == obj) return true;
            if (!(obj instanceof Back)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed per-class value; it needs no fields because all Back instances are equal.
            return -434169819;
        }

        @Override
        public String toString() {
            return "Back";
        }
    }

    public static final class Close extends NavigationEvent {
        public static final Close INSTANCE = new Close();

        private Close() {}

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Close)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -573099398;
        }

        @Override
        public String toString() {
            return "Close";
        }
    }

    public static final class ConfirmPassword extends NavigationEvent {
        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

        private ConfirmPassword() {}

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ConfirmPassword)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 970809213;
        }

        @Override
        public String toString() {
            return "ConfirmPassword";
        }
    }
}
