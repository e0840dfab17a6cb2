/*
 * Models the navigation targets an account screen can request as a closed set of two subclasses:
 * the stateless OpenAccountDeletion singleton and OpenIdm, a value class that carries a URL. Each
 * subclass reaches the private base constructor through the public marker-taking constructor,
 * passing null. OpenAccountDeletion is equal to any instance of its own type, and OpenIdm is equal
 * when the URLs match. Observers can therefore compare emitted values with equals.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountNavigation {

    public static final class OpenAccountDeletion extends AccountNavigation {
        /**
         * Created eagerly in the static initialiser, and the private constructor stops any further
         * instances, so equals and identity agree for this type.
         */
        public static final OpenAccountDeletion INSTANCE = new OpenAccountDeletion();

        private OpenAccountDeletion() {
            super(null);
        }

        public boolean equals(Object obj) {
            boolean isEqual = false;

            if(this != obj)
            {
                if((obj instanceof OpenAccountDeletion) == false)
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
            // A fixed constant, which fits type-only equality: equal instances always share this
            // hash.
            return -1115610140;
        }

        public String toString() {
            return "OpenAccountDeletion";
        }
    }

    private AccountNavigation() {

    }
    public AccountNavigation(DefaultConstructorMarker defaultconstructormarker) {
        this();
    }



    public static final class OpenIdm extends AccountNavigation {

        private final String url;


        public OpenIdm(String url) {
            super(null);

            // Stored as given, with no check on the value.
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj)
            {
                return true;
            }
            if((obj instanceof AccountNavigation.OpenIdm) == false)
            {
                return false;
            }

            AccountNavigation.OpenIdm other = (AccountNavigation.OpenIdm)obj;

            // Intrinsics.areEqual is a null-aware equals, so two OpenIdm values that both hold a
            // null URL compare equal here.
            if(Intrinsics.areEqual(this.url, other.url) == false)
            {
               return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "OpenIdm(url=" + this.url + ")";
        }

    }
}
