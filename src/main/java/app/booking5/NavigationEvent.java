/*
 * Lists the navigation events of the booking flow as four stateless singletons: booking
 * confirmation, main screen, booking error and re-authentication. The private constructor closes
 * the hierarchy. Each type compares equal to itself by type and reports a fixed hash code and
 * label.
 */
package app.booking5;

/**
 * navigation events of the booking flow
 */
public abstract class NavigationEvent {

    /**
     * The constructor is private, so only the nested events extend NavigationEvent.
     */
    private NavigationEvent() {
    }

    /** navigates to the booking confirmation ("Buchungsbestätigung") */
    public static final class NavigateToBookingConfirmation extends NavigationEvent {
        /**
         * This is the only instance, since the constructor is private, so observers can compare
         * against INSTANCE.
         */
        public static final NavigateToBookingConfirmation INSTANCE = new NavigateToBookingConfirmation();
        private NavigateToBookingConfirmation() { super(); }
        /**
         * Equality is by type. The other events follow the same pattern and differ only in their
         * hash constant and label.
         */
        @Override public boolean equals(Object o) { return this == o || o instanceof NavigateToBookingConfirmation; }
        @Override public int hashCode() { return 1336958552; }
        @Override public String toString() { return "NavigateToWeltaro"; }
    }

    /** navigates the user to the main screen */
    public static final class NavigateToMainActivity extends NavigationEvent {
        public static final NavigateToMainActivity INSTANCE = new NavigateToMainActivity();
        private NavigateToMainActivity() { super(); }
        @Override public boolean equals(Object o) { return this == o || o instanceof NavigateToMainActivity; }
        @Override public int hashCode() { return -2035865249; }
        @Override public String toString() { return "NavigateToMainActivity"; }
    }

    /** shows the booking error */
    public static final class ShowBookingError extends NavigationEvent {
        public static final ShowBookingError INSTANCE = new ShowBookingError();
        private ShowBookingError() { super(); }
        @Override public boolean equals(Object o) { return this == o || o instanceof ShowBookingError; }
        @Override public int hashCode() { return -189553513; }
        @Override public String toString() { return "ShowBookingError"; }
    }

    /** starts the re-authentication */
    public static final class StartReAuth extends NavigationEvent {
        public static final StartReAuth INSTANCE = new StartReAuth();
        private StartReAuth() { super(); }
        @Override public boolean equals(Object o) { return this == o || o instanceof StartReAuth; }
        @Override public int hashCode() { return 421894866; }
        @Override public String toString() { return "StartReAuth"; }
    }
}
