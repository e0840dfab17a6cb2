/*
 * Two-value loading marker: an abstract base with the singletons None and LoadingComplete, each
 * shared through INSTANCE. Equality is decided by type alone, and each hash is a fixed constant.
 */
package app.mivanor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadingState {
    /**
     * Ignores the marker and delegates to the private constructor used by both singletons.
     */
    public LoadingState(DefaultConstructorMarker marker) {
        this();
    }

    private LoadingState() {}

    public static final class None extends LoadingState {
        public static final LoadingState.None INSTANCE = new LoadingState.None();

        private None() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadingState.None)) return false;

            // With no fields, passing the type check is enough for equality.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with type-only equality.
            return 332663124;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    public static final class LoadingComplete extends LoadingState {
        public static final LoadingState.LoadingComplete INSTANCE = new LoadingState.LoadingComplete();

        private LoadingComplete() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadingState.LoadingComplete)) return false;

            // As with None, any instance of this class is equal to any other.
            return true;
        }

        @Override
        public int hashCode() {
            return 2109404921;
        }

        @Override
        public String toString() {
            return "LoadingComplete";
        }
    }
}
