/*
 * Closed set of two navigation destinations, BackToProfile and ConfirmPassword, each held in a
 * lazily filled static field and compared by type. Four public alias constants on the base class
 * point at these two instances. SettingsScreen publishes the values through getNameState, so
 * observers may compare them with equals or identity.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Navigation events
public abstract class ProfileNavigation {

    public static final class BackToProfile extends ProfileNavigation {
        /**
         * Filled on the first create() call, and later read by INSTANCE and by the ExitScreen and
         * LoggedOut aliases.
         */
        private static BackToProfile created;
        public static final BackToProfile INSTANCE = create();

        /**
         * Returns the cached object and creates it only while created is null. The INSTANCE
         * initialiser and the aliases all go through here, so every reference is one instance
         * whichever class initialises first.
         */
        private static BackToProfile create() {
            if(created == null) {
                created = new BackToProfile();
            }
            return created;
        }

        private BackToProfile() {
            super(null);
        }

        public boolean equals(Object obj) {
            boolean isEqual = false;

            if(this != obj)
            {
                if((obj instanceof BackToProfile) == false)
                {
                    isEqual = false;
                }
                else
                {
                    isEqual = true;
                }
            }
            else
            {
                isEqual = true;
            }
            return isEqual;
        }

        public int hashCode() {
            // A fixed hash that matches equality by type.
            return -435088671;
        }

        public String toString() {
            return "BackToProfile";
        }
    }

    public static final class ConfirmPassword extends ProfileNavigation {
        private static ConfirmPassword created;
        public static final ConfirmPassword INSTANCE = create();

        private static ConfirmPassword create() {
            if(created == null) {
                created = new ConfirmPassword();
            }
            return created;
        }

        private ConfirmPassword() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            boolean isEqual = false;

            if(this != obj)
            {
                if((obj instanceof ConfirmPassword) == false)
                {
                    isEqual = false;
                }
                else
                {
                    isEqual = true;
                }
            }
            else
            {
                isEqual = true;
            }
            return isEqual;
        }

        @Override
        public int hashCode() {
            return -1193355179;
        }

        @Override
        public String toString() {
            return "ConfirmPassword";
        }
    }

    /**
     * Private so only the nested classes can extend this type.
     */
    // The names the account-deletion screen and its view model use for these destinations: the
    // password is confirmed (device authentication) before the deletion; the screen is left once
    // the customer is logged out. They go through create(), so they are set whichever class is
    // initialised first.
    public static final ProfileNavigation LaunchAuthentication = ConfirmPassword.create();
    /**
     * Holds the same ConfirmPassword object as LaunchAuthentication, not the BackToProfile
     * instance.
     */
    public static final ProfileNavigation Back = ConfirmPassword.create();
    public static final ProfileNavigation ExitScreen = BackToProfile.create();
    /**
     * The same BackToProfile object as ExitScreen, so observers cannot tell the two names apart.
     */
    public static final ProfileNavigation LoggedOut = BackToProfile.create();

    private ProfileNavigation() {

    }
    /**
     * Each nested subclass calls this with null, and it delegates to the private constructor.
     */
    public ProfileNavigation(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
}
