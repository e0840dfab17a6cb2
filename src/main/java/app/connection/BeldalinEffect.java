/*
 * Defines the one-shot effects as nested subclasses: six stateless singletons and
 * ShowKciRecheckNotYetAllowedError, which carries two numbers. Every subclass reaches the base
 * through the public constructor taking a DefaultConstructorMarker, passing null, and that
 * constructor forwards to the private no-argument one. Singletons are equal to any object of their
 * own class and return a fixed hash. The recheck error compares and hashes by its two fields, so
 * two effects built from the same numbers are equal and can be matched or de-duplicated by value.
 */
package app.connection;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One-shot UI effects. Unlike BeldalinTarget it is not Serializable, so effects cannot be
 * written into saved state.
 */
public abstract class BeldalinEffect {

    /**
     * Stateless effect with a private constructor, so INSTANCE is the only object of this class
     * that the shown code creates.
     */
    public static final class DisplayErrorBarRefresh extends BeldalinEffect {

        public static final DisplayErrorBarRefresh INSTANCE = new DisplayErrorBarRefresh();

        private DisplayErrorBarRefresh() {
            super(null);
        }

        /**
         * The identity check is the fast path; the instanceof test returns the same answer for any
         * other object of this class.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DisplayErrorBarRefresh;
        }

        /**
         * A fixed constant is enough because every DisplayErrorBarRefresh is equal to every other,
         * and equal objects must share a hash.
         */
        public int hashCode() {
            return -1601513430;
        }

        public String toString() {
            return "DisplayErrorBarRefresh";
        }
    }

    /**
     * Singleton effect following the same pattern: a private constructor, a shared INSTANCE,
     * equality by class and a constant hash.
     */
    public static final class ShowGenericSnackbarError extends BeldalinEffect {

        public static final ShowGenericSnackbarError INSTANCE = new ShowGenericSnackbarError();

        private ShowGenericSnackbarError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowGenericSnackbarError;
        }

        public int hashCode() {
            return 1517905125;
        }

        public String toString() {
            return "ShowGenericSnackbarError";
        }
    }

    /**
     * Singleton effect; unlike ShowKciRecheckNotYetAllowedError it carries no values, so all uses
     * share INSTANCE.
     */
    public static final class ShowKciNotYetAllowedError extends BeldalinEffect {

        public static final ShowKciNotYetAllowedError INSTANCE = new ShowKciNotYetAllowedError();

        private ShowKciNotYetAllowedError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowKciNotYetAllowedError;
        }

        public int hashCode() {
            return -1854868851;
        }

        public String toString() {
            return "ShowKciNotYetAllowedError";
        }
    }

    /**
     * The only effect here with a public constructor and fields, so each use creates a new object;
     * equality therefore depends on the field values rather than on identity.
     */
    public static final class ShowKciRecheckNotYetAllowedError extends BeldalinEffect {

        /**
         * Stored exactly as passed; the constructor does no range check, so zero or negative
         * values are kept as they are.
         */
        private final long minutes;

        private final int numberOfPlaces;

        public ShowKciRecheckNotYetAllowedError(long minutes, int numberOfPlaces) {
            super(null);
            this.minutes = minutes;
            this.numberOfPlaces = numberOfPlaces;
        }

        public final long getMinutes() {
            return this.minutes;
        }

        public final int getNumberOfPlaces() {
            return this.numberOfPlaces;
        }

        /**
         * Two effects are equal only when both minutes and numberOfPlaces match; a difference in
         * either field makes them unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowKciRecheckNotYetAllowedError)) {
                return false;
            }
            ShowKciRecheckNotYetAllowedError showKciRecheckNotYetAllowedError = (ShowKciRecheckNotYetAllowedError) obj;
            return this.minutes == showKciRecheckNotYetAllowedError.minutes && this.numberOfPlaces == showKciRecheckNotYetAllowedError.numberOfPlaces;
        }

        /**
         * Combines both fields in the usual 31-multiplier pattern, e.g. minutes=5 and
         * numberOfPlaces=2 give Long.hashCode(5)=5, then 5*31+2=157.
         */
        public int hashCode() {
            return (Long.hashCode(this.minutes) * 31) + Integer.hashCode(this.numberOfPlaces);
        }

        public String toString() {
            return "ShowKciRecheckNotYetAllowedError(minutes=" + this.minutes + ", numberOfPlaces=" + this.numberOfPlaces + ")";
        }
    }

    /**
     * Singleton effect, built and compared in the same way as DisplayErrorBarRefresh.
     */
    public static final class ShowNetworkSnackbarError extends BeldalinEffect {

        public static final ShowNetworkSnackbarError INSTANCE = new ShowNetworkSnackbarError();

        private ShowNetworkSnackbarError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowNetworkSnackbarError;
        }

        public int hashCode() {
            return -1976395282;
        }

        public String toString() {
            return "ShowNetworkSnackbarError";
        }
    }

    /**
     * Singleton effect; being stateless, it holds no detail about the Reise it refers to.
     */
    public static final class ShowReiseInPastSnackbarError extends BeldalinEffect {

        public static final ShowReiseInPastSnackbarError INSTANCE = new ShowReiseInPastSnackbarError();

        private ShowReiseInPastSnackbarError() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowReiseInPastSnackbarError;
        }

        public int hashCode() {
            return 2138711261;
        }

        public String toString() {
            return "ShowReiseInPastSnackbarError";
        }
    }

    /**
     * Singleton effect; it is the only one here named as a dialog rather than a snackbar or error
     * bar.
     */
    public static final class ShowReiseMerkenAnonymDialog extends BeldalinEffect {

        public static final ShowReiseMerkenAnonymDialog INSTANCE = new ShowReiseMerkenAnonymDialog();

        private ShowReiseMerkenAnonymDialog() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowReiseMerkenAnonymDialog;
        }

        public int hashCode() {
            return 1872029457;
        }

        public String toString() {
            return "ShowReiseMerkenAnonymDialog";
        }
    }

    /**
     * Nested effects pass null here, the same pattern BeldalinTarget uses to reach its private
     * constructor.
     */
    public BeldalinEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Private, so subclasses cannot call it directly and must go through the marker constructor,
     * whose argument is ignored.
     */
    private BeldalinEffect() {
    }
}
