/*
 * Closed set of four status kinds, each a stateless singleton reached through INSTANCE. Each
 * kind's constructor is private, so INSTANCE is its only instance and equals agrees with ==. Each
 * kind's equals accepts any instance of the same class, hashCode returns a fixed constant and
 * toString returns the bare kind name.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MfkStatus {
    private MfkStatus() {
    }

    /**
     * The marker argument is ignored and the call forwards to the private constructor; each kind
     * below passes null for it.
     */
    public /* synthetic */ MfkStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class AlreadyUsed extends MfkStatus {
        public static final AlreadyUsed INSTANCE = new AlreadyUsed();

        private AlreadyUsed() {
            super(null);
        }

        /**
         * Equality is by type: any AlreadyUsed equals any other, and the same pattern repeats in
         * the three kinds below.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof AlreadyUsed) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // A fixed constant, so the hash is the same on every run and for every AlreadyUsed
            // instance, consistent with the type-based equals.
            return 843512388;
        }

        public String toString() {
            return "AlreadyUsed";
        }
    }

    public static final class Available extends MfkStatus {
        public static final Available INSTANCE = new Available();

        private Available() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Available) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return 1156487320;
        }

        public String toString() {
            return "Available";
        }
    }

    public static final class Expired extends MfkStatus {
        public static final Expired INSTANCE = new Expired();

        private Expired() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Expired) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return -891626316;
        }

        public String toString() {
            return "Expired";
        }
    }

    public static final class UsedNow extends MfkStatus {
        public static final UsedNow INSTANCE = new UsedNow();

        private UsedNow() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof UsedNow) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return 270042984;
        }

        public String toString() {
            return "UsedNow";
        }
    }
}
