/*
 * Three mutually exclusive load outcomes for the map: ConnectionError, ContentVisible and
 * SystemError, each a singleton without a payload. Since none carries data, a state can be matched
 * by identity or by type alone. Each toString returns the bare variant name, and each hashCode is
 * a fixed constant.
 */
package app.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MapLoadState {
    /**
     * The marker argument is not used; the singletons pass null, and the call forwards to the
     * private constructor.
     */
    public MapLoadState(DefaultConstructorMarker marker) {
        this();
    }

    private MapLoadState() {
    }

    public static final class ConnectionError extends MapLoadState {
        /**
         * This is the only instance, because the private constructor prevents others, so ==
         * against INSTANCE and equals agree.
         */
        public static final ConnectionError INSTANCE = new ConnectionError();

        private ConnectionError() {
            super(null);
        }

        public String toString() {
            return "ConnectionError";
        }

        public int hashCode() {
            return -1043827114;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ConnectionError) && true;
        }
    }

    public static final class ContentVisible extends MapLoadState {
        public static final ContentVisible INSTANCE = new ContentVisible();

        private ContentVisible() {
            super(null);
        }

        public String toString() {
            return "ContentVisible";
        }

        public int hashCode() {
            return 1735348141;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ContentVisible) && true;
        }
    }

    public static final class SystemError extends MapLoadState {
        public static final SystemError INSTANCE = new SystemError();

        private SystemError() {
            super(null);
        }

        public String toString() {
            return "SystemError";
        }

        public int hashCode() {
            return -2123164763;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SystemError) && true;
        }
    }
}
