/*
 * Navigation events for the map flow, all singletons without a payload: dismissing the map,
 * opening the Google terms and going to the map. MapOnboardingViewModel posts them on its events
 * stream. activateMap sends NavigateToMap, deactivateMap sends DismissMap, and openGoogleTerms
 * sends NavigateToGoogleTerms.
 */
package app.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MapNavigation {
    /**
     * The marker argument is ignored; each singleton passes null, and the call forwards to the
     * private no-argument constructor.
     */
    public MapNavigation(DefaultConstructorMarker marker) {
        this();
    }

    private MapNavigation() {
    }

    /**
     * equals accepts any DismissMap, but the private constructor means INSTANCE is the only one
     * that exists.
     */
    public static final class DismissMap extends MapNavigation {
        public static final DismissMap INSTANCE = new DismissMap();

        private DismissMap() {
            super(null);
        }

        public String toString() {
            return "DismissMap";
        }

        public int hashCode() {
            return -656427118;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof DismissMap) && true;
        }
    }

    public static final class NavigateToGoogleTerms extends MapNavigation {
        public static final NavigateToGoogleTerms INSTANCE = new NavigateToGoogleTerms();

        private NavigateToGoogleTerms() {
            super(null);
        }

        public String toString() {
            return "NavigateToGoogleTerms";
        }

        public int hashCode() {
            return 1635211842;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NavigateToGoogleTerms) && true;
        }
    }

    public static final class NavigateToMap extends MapNavigation {
        public static final NavigateToMap INSTANCE = new NavigateToMap();

        private NavigateToMap() {
            super(null);
        }

        public String toString() {
            return "NavigateToMap";
        }

        public int hashCode() {
            return -1038959408;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NavigateToMap) && true;
        }
    }
}
