/*
 * Models the launch mode as a closed set of two variants: the Default singleton, and Kiosk, which
 * carries a deep link. Both variants define value equality, so callers such as LaunchModeKt
 * compare them with equals or instanceof, not by reference.
 */
package app.api;

import app.deeplink3.SerializableMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * How the app was launched.
 */
public abstract class LaunchMode {

    /**
     * The constructor is private, so only classes nested here can extend LaunchMode, and the
     * variant set stays at these two.
     */
    private LaunchMode() {}

    /** Default launch. */
    public static final class Default extends LaunchMode {
        /**
         * The only Default instance; the private constructor below stops anyone from creating
         * others.
         */
        public static final LaunchMode.Default INSTANCE = new LaunchMode.Default();

        private Default() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LaunchMode.Default)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash. Every Default equals every other, so one constant keeps hashCode
            // consistent with equals.
            return -328102533;
        }

        @Override
        public String toString() {
            return "Default";
        }
    }

    /**
     * Kiosk launch with a deep link.
     */
    public static final class Kiosk extends LaunchMode {
        private final SerializableMarker deepLink;

        public Kiosk(SerializableMarker deepLink) {
            super();
            this.deepLink = deepLink;
        }

        public final SerializableMarker getDeepLink() {
            return deepLink;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LaunchMode.Kiosk)) {
                return false;
            }
            LaunchMode.Kiosk other = (LaunchMode.Kiosk) o;
            // Intrinsics.areEqual is null-safe, so two Kiosk values with null deep links compare
            // equal.
            if (!Intrinsics.areEqual(deepLink, other.deepLink)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the deep link's own hash, which matches equals on that field; deepLink must be
            // non-null here.
            return deepLink.hashCode();
        }

        @Override
        public String toString() {
            return "Kiosk(deepLink=" + deepLink + ")";
        }
    }
}
