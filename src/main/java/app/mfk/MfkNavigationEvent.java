/*
 * Closed set of navigation targets for the Mfk screens: back to the profile, to login, or to the
 * details of one Mehrfahrtenkarte. BackToProfile and Login are stateless singletons compared by
 * type. Details carries a non-null card and compares by that card. MfkScreenActions exposes these
 * events through getEvents.
 */
package app.mfk;

import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MfkNavigationEvent {
    /**
     * Subclasses call this with null; the marker only separates it from the private no-argument
     * constructor it forwards to.
     */
    public MfkNavigationEvent(DefaultConstructorMarker marker) {
        this();
    }

    private MfkNavigationEvent() {
    }

    public static final class BackToProfile extends MfkNavigationEvent {
        /**
         * Only instance; with no fields, equals checks only the type.
         */
        public static final BackToProfile INSTANCE = new BackToProfile();

        private BackToProfile() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BackToProfile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 953199009;
        }

        @Override
        public String toString() {
            return "BackToProfile";
        }
    }

    public static final class Details extends MfkNavigationEvent {
        private final Mehrfahrtenkarte mehrfahrtenkarte;

        /**
         * Rejects a null card, so hashCode below can call mehrfahrtenkarte.hashCode without a null
         * check.
         */
        public Details(Mehrfahrtenkarte mehrfahrtenkarte) {
            super(null);
            Intrinsics.checkNotNullParameter(mehrfahrtenkarte, "mehrfahrtenkarte");
            this.mehrfahrtenkarte = mehrfahrtenkarte;
        }

        public final Mehrfahrtenkarte getMehrfahrtenkarte() {
            return mehrfahrtenkarte;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Details)) {
                return false;
            }

            Details that = (Details) other;
            // Two Details with equal cards are equal even when they are different objects.
            if (!Intrinsics.areEqual(mehrfahrtenkarte, that.mehrfahrtenkarte)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mehrfahrtenkarte.hashCode();
        }

        @Override
        public String toString() {
            return "Details(mehrfahrtenkarte=" + mehrfahrtenkarte + ')';
        }
    }

    public static final class Login extends MfkNavigationEvent {
        /**
         * Single shared instance; it has no fields, so any two Login values are equal.
         */
        public static final Login INSTANCE = new Login();

        private Login() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Login)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1216070019;
        }

        @Override
        public String toString() {
            return "Login";
        }
    }
}
