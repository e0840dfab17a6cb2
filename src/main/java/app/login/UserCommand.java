/*
 * Defines two commands, Back and ConfirmPassword, as data-free singletons on an abstract base;
 * each equals any object of its own type, is hashed by a fixed constant and prints as its type
 * name.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of user commands; only nested subclasses can call the DefaultConstructorMarker marker constructor.
 */
public abstract class UserCommand {

    /**
     * Private, so no class outside UserCommand can add commands; the nested types reach it through
     * the marker overload.
     */
    private UserCommand() {
    }

    public /* synthetic */ UserCommand(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Back extends UserCommand {

        public static final Back INSTANCE = new Back();

        private Back() {
            super(null);
        }

        public int hashCode() {
            return -2005292458;
        }

        /**
         * instanceof rejects null and every other command, so Back equals only a Back.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Back)) {
                return false;
            }

            Back o = (Back) other;

            return true;
        }

        public String toString() {
            return "Back";
        }
    }

    public static final class ConfirmPassword extends UserCommand {

        /**
         * Shared instance; the private constructor keeps outside code from making another.
         */
        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

        private ConfirmPassword() {
            super(null);
        }

        public int hashCode() {
            return 1150563500;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ConfirmPassword)) {
                return false;
            }

            ConfirmPassword o = (ConfirmPassword) other;

            return true;
        }

        public String toString() {
            return "ConfirmPassword";
        }
    }
}
