/*
 * Models page load status as a base class with three nested subtypes. Finished and Initializing
 * are singletons, while Loading carries a progress value. WebViewState starts in Initializing, and
 * ConditionsList shows its loading overlay for any Loading, whatever the progress.
 */
package webview;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadState {

    public static final class Finished extends LoadState {
        public static final Finished instance = new Finished();

        private Finished() {
            super(null);
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Finished;
        }

        public int hashCode() {
            // A fixed hash suits a type whose instances all compare equal.
            return -1330013977;
        }

        public String toString() {
            return "Finished";
        }
    }

    public static final class Initializing extends LoadState {
        public static final Initializing instance = new Initializing();

        private Initializing() {
            super(null);
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Initializing;
        }

        public int hashCode() {
            return 994892354;
        }

        public String toString() {
            return "Initializing";
        }
    }

    public static final class Loading extends LoadState {
        private final float progress;

        public Loading(float progress) {
            super(null);
            this.progress = progress;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0, unlike the ==
            // operator.
            return Float.compare(this.progress, ((Loading) o).progress) == 0;
        }

        public int hashCode() {
            return Float.hashCode(this.progress);
        }

        public String toString() {
            return "Loading(progress=" + this.progress + ')';
        }
    }

    private LoadState() {
    }

    /**
     * The nested types call this with null; the marker is ignored and the private constructor
     * runs.
     */
    public LoadState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
