/*
 * Closed family of five result states: no result, content, loading, connectivity error and generic
 * error. Each is a stateless singleton reached through its static instance field. Since none
 * carries data, callers tell them apart by type or by the singleton. Every variant writes equals,
 * hashCode and toString by hand, so it behaves like a value with a fixed hash and its simple name
 * as text.
 */
package caldatix;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResultState {
    private ResultState() {
    }

    /**
     * Subclasses pass null here to reach the private no-argument constructor; the marker is not
     * read.
     */
    public ResultState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * As with each sibling, the private constructor means the instance field holds the only object
     * this class builds.
     */
    public static final class NoResultError extends ResultState {
        public static final NoResultError instance = new NoResultError();

        private NoResultError() {
            super(null);
        }

        /**
         * True for the same object or for any NoResultError, so equality depends on type only.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NoResultError;
        }

        /**
         * A constant hash keeps hashCode in line with the type-only equals.
         */
        public int hashCode() {
            return -368535974;
        }

        public String toString() {
            return "NoResultError";
        }
    }

    public static final class ShowContent extends ResultState {
        public static final ShowContent instance = new ShowContent();

        private ShowContent() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowContent;
        }

        public int hashCode() {
            return -1150430804;
        }

        public String toString() {
            return "ShowContent";
        }
    }

    public static final class LoadingState extends ResultState {
        public static final LoadingState instance = new LoadingState();

        private LoadingState() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LoadingState;
        }

        public int hashCode() {
            return 1516466117;
        }

        public String toString() {
            return "LoadingState";
        }
    }

    /**
     * Follows the same singleton pattern as the other variants, with a type-based equals and its
     * own fixed hash.
     */
    public static final class ConnectivityError extends ResultState {
        public static final ConnectivityError instance = new ConnectivityError();

        private ConnectivityError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ConnectivityError;
        }

        public int hashCode() {
            return -10631807;
        }

        public String toString() {
            return "ConnectivityError";
        }
    }

    public static final class GenericError extends ResultState {
        public static final GenericError instance = new GenericError();

        private GenericError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GenericError;
        }

        public int hashCode() {
            return -171082367;
        }

        public String toString() {
            return "GenericError";
        }
    }
}
