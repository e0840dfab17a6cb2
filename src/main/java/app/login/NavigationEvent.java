/*
 * Closed set of two navigation signals, Back and ConfirmPassword, each an eagerly created
 * singleton compared by type. AddressScreen publishes them through its zip-state LiveData. This
 * ConfirmPassword is a separate class from the ones in EditAction and ProfileNavigation, and never
 * equals them.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationEvent {

    public static final class Back extends NavigationEvent {
        /**
         * The sole instance, because the constructor is private.
         */
        public static final Back INSTANCE = new Back();

        private Back() {
            super(null);
        }

        public boolean equals(Object obj) {
            boolean isEqual = false;

            if(this != obj)
            {
                if((obj instanceof Back) == false)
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
            // A fixed hash that goes with equality by type only.
            return -1309784744;
        }

        public String toString() {
            return "Back";
        }
    }
    //Sealed data Class
    public static final class ConfirmPassword extends NavigationEvent {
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
            // A constant hash for the single, type-equal instance.
            return 153355370;
        }

        @Override
        public String toString() {
            return "ConfirmPassword";
        }
    }

    private NavigationEvent() {

    }
    /**
     * Reached by both nested subclasses with null, and it delegates to the private constructor.
     */
    public NavigationEvent(DefaultConstructorMarker defaultconstructormarker) {
        this();
    }
}
