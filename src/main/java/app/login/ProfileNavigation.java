package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Navigation events
public abstract class ProfileNavigation {

    /**
     * Singleton navigation target; every instance is equal, so identity checks also work.
     */
    public static final class BackToProfile extends ProfileNavigation {
        public static final BackToProfile INSTANCE = new BackToProfile();

        private BackToProfile() {
            super(null);
        }

        public boolean equals(Object obj) {
            boolean isEqual = false;

            // Equality depends only on type since there are no fields; null gives false through
            // instanceof.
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
            // Constant hash, consistent with equals for a field-less singleton.
            return -435088671;
        }

        public String toString() {
            return "BackToProfile";
        }
    }

    /**
     * Distinct from EditAction.ConfirmPassword and NavigationEvent.ConfirmPassword; those never
     * compare equal to this one.
     */
    public static final class ConfirmPassword extends ProfileNavigation {
        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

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
    // the customer is logged out. Read through this class, so it is initialised before the subclasses.
    public static final ProfileNavigation LaunchAuthentication = ConfirmPassword.INSTANCE;
    public static final ProfileNavigation Back = ConfirmPassword.INSTANCE;
    public static final ProfileNavigation ExitScreen = BackToProfile.INSTANCE;
    public static final ProfileNavigation LoggedOut = BackToProfile.INSTANCE;

    private ProfileNavigation() {

    }
    /**
     * The marker only lets the nested subclasses call the private constructor; its value is
     * ignored.
     */
    public ProfileNavigation(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
}
