/*
 * Closed set of three stateless events: ChangeEmailNewsletterReminder, KontaktadresseInvalidError
 * and GenericError. Each has a single eagerly created instance with type-only equality and a fixed
 * hash, so equals and identity give the same answer. AddressScreen delivers these events through
 * its SingleEventLiveData stream.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EmailEvent {
    public static final class ChangeEmailNewsletterReminder extends EmailEvent {
        /**
         * Created in the static initialiser, and the private constructor blocks any other
         * instance.
         */
        public static final EmailEvent.ChangeEmailNewsletterReminder INSTANCE = new EmailEvent.ChangeEmailNewsletterReminder();

        private ChangeEmailNewsletterReminder() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj)
            {
                return true;
            }
            if((obj instanceof EmailEvent.ChangeEmailNewsletterReminder) == false)
            {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with equality that depends only on the type.
            return 1972840920;
        }

        @Override
        public String toString() {
            return "ChangeEmailNewsletterReminder";
        }

    }

    public static final class KontaktadresseInvalidError extends EmailEvent {
        public static final EmailEvent.KontaktadresseInvalidError INSTANCE = new EmailEvent.KontaktadresseInvalidError();

        private KontaktadresseInvalidError() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj)
            {
                return true;
            }
            if((obj instanceof EmailEvent.KontaktadresseInvalidError) == false)
            {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 2123599487;
        }

        @Override
        public String toString() {
            return "KontaktadresseInvalidError";
        }

    }

    /**
     * A different class from EditError.GenericErrorMessage, so the two never compare equal even
     * though both stand for a generic error.
     */
    public static final class GenericError extends EmailEvent {
        public static final EmailEvent.GenericError INSTANCE = new EmailEvent.GenericError();

        private GenericError() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj)
            {
                return true;
            }
            if((obj instanceof EmailEvent.GenericError) == false)
            {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -1779623504;
        }

        @Override
        public String toString() {
            return "GenericError";
        }

    }


    private EmailEvent() {

    }
    /**
     * Each nested subclass calls this with null, and it delegates to the private constructor
     * without reading the argument.
     */
    public EmailEvent(DefaultConstructorMarker defaultconstructormarker) {
        this();
    }
}
