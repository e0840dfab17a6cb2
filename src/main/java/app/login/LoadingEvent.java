/*
 * Models four loading events as data-free singletons, each exposed as a public INSTANCE on a
 * nested subclass of an abstract base with private constructors. Equality is per nested type:
 * equals returns true for any object of the same type and false otherwise, and hashCode returns a
 * fixed constant per type. toString yields the type name, except that GoneState prints "Gone", so
 * logs and string comparisons must use that shorter text.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of loading events, built the same way as NavigationAction: private constructor plus
 * DefaultConstructorMarker marker overload.
 */
public abstract class LoadingEvent {

    /**
     * Private, so code outside LoadingEvent cannot add new events; the nested types reach it only
     * through the marker overload below.
     */
    private LoadingEvent() {
    }

    /**
     * Each nested event passes null here; the marker argument is never read and only selects this
     * overload.
     */
    public /* synthetic */ LoadingEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class TortaTraLoadingEvent extends LoadingEvent {

        public static final TortaTraLoadingEvent INSTANCE = new TortaTraLoadingEvent();

        private TortaTraLoadingEvent() {
            super(null);
        }

        public int hashCode() {
            return 1357294585;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof TortaTraLoadingEvent)) {
                return false;
            }

            TortaTraLoadingEvent o = (TortaTraLoadingEvent) other;

            return true;
        }

        public String toString() {
            return "TortaTraLoadingEvent";
        }
    }

    public static final class GoneState extends LoadingEvent {

        public static final GoneState INSTANCE = new GoneState();

        /**
         * Private like every other event constructor here, so GoneState.INSTANCE is the value that
         * code outside this class uses.
         */
        private GoneState() {
            super(null);
        }

        public int hashCode() {
            return 1422940933;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof GoneState)) {
                return false;
            }

            GoneState o = (GoneState) other;

            return true;
        }

        /**
         * Returns "Gone" rather than the class name; anything that matches or parses these strings
         * needs this exact text.
         */
        public String toString() {
            return "Gone";
        }
    }

    public static final class ImpersonificationLoadingEvent extends LoadingEvent {

        public static final ImpersonificationLoadingEvent INSTANCE = new ImpersonificationLoadingEvent();

        private ImpersonificationLoadingEvent() {
            super(null);
        }

        public int hashCode() {
            return 733810877;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ImpersonificationLoadingEvent)) {
                return false;
            }

            ImpersonificationLoadingEvent o = (ImpersonificationLoadingEvent) other;

            return true;
        }

        public String toString() {
            return "ImpersonificationLoadingEvent";
        }
    }

    public static final class LogoutLoadingEvent extends LoadingEvent {

        public static final LogoutLoadingEvent INSTANCE = new LogoutLoadingEvent();

        private LogoutLoadingEvent() {
            super(null);
        }

        public int hashCode() {
            return 1099833678;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof LogoutLoadingEvent)) {
                return false;
            }

            LogoutLoadingEvent o = (LogoutLoadingEvent) other;

            return true;
        }

        public String toString() {
            return "LogoutLoadingEvent";
        }
    }
}
