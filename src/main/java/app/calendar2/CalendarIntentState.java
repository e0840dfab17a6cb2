/*
 * Closed set of UI states for building a calendar intent: one state that carries the
 * CalendarIntentModel, and four fieldless states for a generic error, loading, login required and
 * no network. The four fieldless states are singletons reached through INSTANCE, so callers can
 * tell them apart with instanceof or by reference. The created state is a value type whose
 * equality rests on the model it wraps.
 */
package app.calendar2;

import kotlin.jvm.internal.Intrinsics;

public abstract class CalendarIntentState {

    /**
     * The private constructor lets only the nested classes extend this type, so these five
     * subclasses are the only possible states.
     */
    private CalendarIntentState() {
    }

    public static final class CalendarIntentCreated extends CalendarIntentState {
        private final CalendarIntentModel addReiseToCalendarIntentModel;

        /**
         * The model must not be null, because hashCode calls the model's hashCode without a check.
         */
        public CalendarIntentCreated(CalendarIntentModel addReiseToCalendarIntentModel) {
            Intrinsics.checkNotNullParameter(addReiseToCalendarIntentModel, "addReiseToCalendarIntentModel");
            this.addReiseToCalendarIntentModel = addReiseToCalendarIntentModel;
        }

        public final CalendarIntentModel getAddReiseToCalendarIntentModel() {
            return this.addReiseToCalendarIntentModel;
        }

        public String toString() {
            return "CalendarIntentCreated(addReiseToCalendarIntentModel=" + this.addReiseToCalendarIntentModel + ')';
        }

        /**
         * Delegates to the model's hash, so two created states holding equal models hash alike and
         * also compare equal.
         */
        public int hashCode() {
            return this.addReiseToCalendarIntentModel.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalendarIntentCreated)) {
                return false;
            }
            CalendarIntentCreated calendarIntentCreated = (CalendarIntentCreated) other;
            if (!Intrinsics.areEqual(this.addReiseToCalendarIntentModel, calendarIntentCreated.addReiseToCalendarIntentModel)) {
                return false;
            }
            return true;
        }
    }

    public static final class GenericError extends CalendarIntentState {
        /**
         * The single shared instance. The constructor is private, so no other instance can be
         * made.
         */
        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super();
        }

        public String toString() {
            return "GenericError";
        }

        public int hashCode() {
            // A fixed constant is enough because every GenericError is equal to every other, which
            // keeps hashCode consistent with equals.
            return -490061253;
        }

        /**
         * The identity check covers the normal case of the shared instance. The instanceof test
         * still accepts any GenericError.
         */
        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof GenericError)) {
                return false;
            }
            return true;
        }
    }

    public static final class Loading extends CalendarIntentState {
        /**
         * Same singleton pattern as GenericError: a private constructor, a fixed hash and
         * type-based equality.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super();
        }

        public String toString() {
            return "Loading";
        }

        public int hashCode() {
            return -780972238;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof Loading)) {
                return false;
            }
            return true;
        }
    }

    public static final class LoginRequired extends CalendarIntentState {
        /**
         * Singleton that marks a state needing the user to log in before the intent can be built.
         * It has no fields, so equality is by type.
         */
        public static final LoginRequired INSTANCE = new LoginRequired();

        private LoginRequired() {
            super();
        }

        public String toString() {
            return "LoginRequired";
        }

        public int hashCode() {
            return 966632350;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof LoginRequired)) {
                return false;
            }
            return true;
        }
    }

    public static final class NoNetwork extends CalendarIntentState {
        /**
         * Singleton for the no-network case, using the same fixed-hash, type-equality pattern as
         * the other fieldless states.
         */
        public static final NoNetwork INSTANCE = new NoNetwork();

        private NoNetwork() {
            super();
        }

        public String toString() {
            return "NoNetwork";
        }

        public int hashCode() {
            return 2141381027;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof NoNetwork)) {
                return false;
            }
            return true;
        }
    }
}
