/*
 * Defines the closed set of navigation events for the age screen; its one case, the singleton
 * NavigateToDallaTo, is what DraveVexViewModel posts at the end of onConfirm.
 */
package app.draveVex;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DraveVexNavigation {
    /**
     * The private constructor, reachable only through the marker overload, keeps subclasses to the
     * nested cases.
     */
    private DraveVexNavigation() {
    }

    public /* synthetic */ DraveVexNavigation(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class NavigateToDallaTo extends DraveVexNavigation {
        public static final NavigateToDallaTo INSTANCE = new NavigateToDallaTo();

        private NavigateToDallaTo() {
            super(null);
        }

        /**
         * Equality is by type only, so any two NavigateToDallaTo values are equal, which matches
         * the constant hashCode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj || (obj instanceof NavigateToDallaTo)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -1039258243;
        }

        @Override
        public String toString() {
            return "NavigateToDallaTo";
        }
    }
}
