/*
 * Contract for a profile edit form, together with the value types it emits. Inputs set the first
 * name, last name and email, the getters return the entered values, and submit sends them.
 * Observers read the field states, an EditUiState snapshot of button, validity and error flags,
 * and one-shot EditError events, while EditAction values say where the flow goes next. EditAction
 * and EditError are closed hierarchies of singletons held in lazily filled static fields. Several
 * public alias constants point at the same instances.
 */
package app.login;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface EditProfileScreen {
    //Inputs
    void setFirstName(String v);
    void setLastName(String v);
    void setEmail(String v);

    //State
    LiveData<Boolean> getFirstNameState();
    LiveData<app.ui.model.ProfileDataUiModel> getLastNameState();
    LiveData<EditAction> getEmailState();
    //State.UI
    LiveData<EditUiState> getUiState();

    SingleEventLiveData<EditError> getEvents();

    // The entered values, as last set through the inputs above.
    String getFirstName();
    String getLastName();
    String getEmail();

    void submit();

    void setMessageRes(int messageRes);

    void showMessageRes(int messageRes);

    void start();

    void setMode(BookingMode bookingMode);

    /**
     * Closed set of follow-up actions after an edit. Each subclass keeps one lazily created
     * instance that is equal to any object of its own type.
     */
    public abstract class EditAction {

        public static final class ContinueFlow extends EditAction {
            /**
             * Filled on the first create() call. INSTANCE and the alias constants on EditAction
             * all read it, so they share one object.
             */
            private static ContinueFlow created;
            public static final ContinueFlow INSTANCE = create();

            /**
             * Returns the cached object and creates it only while created is still null. Whichever
             * static initialiser calls this first, EditAction's or ContinueFlow's own, makes the
             * one instance that later calls reuse.
             */
            private static ContinueFlow create() {
                if(created == null) {
                    created = new ContinueFlow();
                }
                return created;
            }

            private ContinueFlow() {
                super(null);
            }

            public boolean equals(Object obj) {
                if(this == obj) {
                    return true;
                }

                if((obj instanceof ContinueFlow) == false) {
                    return false;
                }

                return true;
            }

            public int hashCode() {
                // A fixed hash, consistent with the type-only equality above.
                return -527473273;
            }

            public String toString() {
                return "ContinueFlow";
            }
        }


        public static final class ConfirmPassword extends EditAction {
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

            public boolean equals(Object obj) {
                // Same type check as ContinueFlow, written with a flag: identity returns early,
                // and otherwise z records whether obj is a ConfirmPassword.
                boolean z;
                if(this == obj) {
                    return true;
                }if((obj instanceof ConfirmPassword) == false) {
                    z = false;
                }

                else
                {
                    z = true;
                }
                return z;
            }

            public int hashCode() {
                return 763274537;
            }

            public String toString() {
                return "ConfirmPassword";
            }
        }


        /**
         * The private constructor limits subclasses to the nested types declared here.
         */
        // The names the screen and its view model use for these actions: the password is
        // confirmed again when the token has expired; the form is left (or the flow continued) when saved.
        public static final EditAction PasswordConfirm = ConfirmPassword.create();
        /**
         * The same object as PasswordConfirm, so equals or a type check cannot tell these two
         * names apart.
         */
        public static final EditAction TokenExpired = ConfirmPassword.create();
        /**
         * Holds the ContinueFlow instance. If EditAction initialises first, this call creates it
         * and ContinueFlow's own INSTANCE later reuses it.
         */
        public static final EditAction NavigateBack = ContinueFlow.create();

        private EditAction() {

        }
        /**
         * The constructor the nested subclasses reach with super(null). It does not read the
         * marker argument and delegates to the private constructor.
         */
        public EditAction(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }

    /**
     * Immutable snapshot of the form's UI flags. Changes produce a new object through copy or
     * copyDefaults instead of mutating this one.
     */
    public final class EditUiState {
        private final boolean nextEnabled;
        private final boolean firstNameValid;
        private final boolean lastNameValid;
        private final boolean emailValid;
        private final boolean showUnknownError;


        /** The defaults: next disabled, all fields valid, no error shown. */
        public EditUiState() {
            this(false, true, true, true, false);
        }

        public EditUiState(boolean nextEnabled, boolean firstNameValid, boolean lastNameValid, boolean emailValid, boolean showUnknownError) {
            this.nextEnabled = nextEnabled;
            this.firstNameValid = firstNameValid;
            this.lastNameValid = lastNameValid;
            this.emailValid = emailValid;
            this.showUnknownError = showUnknownError;
        }

        /**
         * Mask-driven constructor in which each set bit replaces the matching argument with its
         * default. Bit 0 sets nextEnabled to false, bits 1 to 3 set the valid flags to true, and
         * bit 4 sets showUnknownError to false. For example, n = 0x11 with all arguments true
         * yields nextEnabled false, the three valid flags true and showUnknownError false. The
         * marker is not read.
         */
        public EditUiState(boolean nextEnabled, boolean firstNameValid, boolean lastNameValid, boolean emailValid, boolean showUnknownError, int n, DefaultConstructorMarker defaultconstructormarker) {


            if((n & 1) != 0)
            {
                nextEnabled = false;
            }
            if((n & 2) != 0)
            {
                firstNameValid = true;
            }
            if((n & 4) != 0)
            {
                lastNameValid = true;
            }
            if((n & 8) != 0)
            {
                emailValid = true;
            }
            if((n & 0x10) != 0)
            {
                showUnknownError = false;
            }

            this.nextEnabled = nextEnabled;
            this.firstNameValid = firstNameValid;
            this.lastNameValid = lastNameValid;
            this.emailValid = emailValid;
            this.showUnknownError = showUnknownError;
        }


        /**
         * A set bit in ignore1 keeps the current field instead of taking the passed value. For
         * example, ignore1 = 1 keeps thiz.nextEnabled and takes the other four flags from the
         * arguments. The mask works the opposite way to the constructor mask, which resets fields
         * to defaults. ignore2 is not read.
         */
        public static EditUiState copyDefaults(EditUiState thiz, boolean nextEnabled, boolean firstNameValid, boolean lastNameValid, boolean emailValid, boolean showUnknownError, int ignore1, java.lang.Object ignore2) {
            return thiz.copy((ignore1 & 1) != 0 ? thiz.nextEnabled : nextEnabled, (ignore1 & 2) != 0 ? thiz.firstNameValid : firstNameValid, (ignore1 & 4) != 0 ? thiz.lastNameValid : lastNameValid, (ignore1 & 8) != 0 ? thiz.emailValid : emailValid, (ignore1 & 0x10) != 0 ? thiz.showUnknownError : showUnknownError);
        }

        /**
         * Builds a new snapshot from the five values, and the receiver is left unchanged.
         */
        public final EditUiState copy(boolean nextEnabled, boolean firstNameValid, boolean lastNameValid, boolean emailValid, boolean showUnknownError) {
            return new EditUiState(nextEnabled, firstNameValid, lastNameValid, emailValid, showUnknownError);
        }


        public final boolean getEmailValid() {
            return emailValid;
        }

        public final boolean getFirstNameValid() {
            return firstNameValid;
        }

        public final boolean getLastNameValid() {
            return lastNameValid;
        }

        @Override
        public boolean equals(Object obj) {

            if(this == obj)
            {
                return true;
            }
            if((obj instanceof EditUiState) == false)
            {
                return false;
            }

            EditUiState other = (EditUiState)(obj);

            // All five flags take part, in declaration order, so any single changed flag makes two
            // snapshots unequal.
            if(this.nextEnabled != other.nextEnabled)
            {
                return false;
            }
            if(this.firstNameValid != other.firstNameValid)
            {
                return false;
            }
            if(this.lastNameValid != other.lastNameValid)
            {
                return false;
            }
            if(this.emailValid != other.emailValid)
            {
                return false;
            }
            return this.showUnknownError == other.showUnknownError;
        }

        public final boolean getNextEnabled() {
            return nextEnabled;
        }

        public final boolean getShowUnknownError() {
            return showUnknownError;
        }

        @Override
        public int hashCode() {
            // Same fold with the multiplier 31, where true hashes to 1231 and false to 1237. The
            // default snapshot (false, true, true, true, false) goes 1237, 39578, 1228149,
            // 38073850, and ends at 1180290587, which stays within int range.
            int result = Boolean.hashCode(this.nextEnabled);
            result = result * 31 + Boolean.hashCode(this.firstNameValid);
            result = result * 31 + Boolean.hashCode(this.lastNameValid);
            result = result * 31 + Boolean.hashCode(this.emailValid);
            result = result * 31 + Boolean.hashCode(this.showUnknownError);

            return result;
        }

        @Override
        public String toString() {
            // Prints with the prefix UiState instead of the class name, so log lines show that
            // name.
            return "UiState(nextEnabled=" + this.nextEnabled + ", firstNameValid=" + this.firstNameValid + ", lastNameValid=" + this.lastNameValid + ", emailValid=" + this.emailValid + ", showUnknownError=" + this.showUnknownError + ")";
        }
    }

    /**
     * Closed set of one-shot outcomes of an edit, each a lazily created singleton with type-only
     * equality, delivered through getEvents.
     */
    abstract class EditError {

        //Sealed data Class
        public static final class FieldNotEditable extends EditError {
            private static FieldNotEditable created;
            /**
             * Set through create(), so it is the same object that the EditError alias constants
             * hold.
             */
            public static final FieldNotEditable INSTANCE = create();

            private static FieldNotEditable create() {
                if(created == null) {
                    created = new FieldNotEditable();
                }
                return created;
            }

            private FieldNotEditable() {
                super(null);
            }

            public boolean equals(Object obj) {
                boolean isEqual = false;

                if(this != obj)
                {
                    if((obj instanceof FieldNotEditable) == false)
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
                // A fixed hash matching type-only equality, and each sibling subclass uses its own
                // constant.
                return 752994606;
            }

            public String toString() {
                return "FieldNotEditable";
            }
        }
        //Sealed data Class
        public static final class OptimisticLockingError extends EditError {
            /**
             * Declared before created, but created has no initialiser, so the object that create()
             * stores here is not reset when the next declaration runs.
             */
            public static final OptimisticLockingError INSTANCE = create();
            private static OptimisticLockingError created;

            private static OptimisticLockingError create() {
                if(created == null) {
                    created = new OptimisticLockingError();
                }
                return created;
            }

            private OptimisticLockingError() {
                super(null);
            }

            public boolean equals(Object obj) {
                boolean isEqual = false;

                if(this != obj)
                {
                    if((obj instanceof OptimisticLockingError) == false)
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
                return 939634671;
            }

            public String toString() {
                return "OptimisticLockingError";
            }
        }
        //Sealed data Class
        public static final class SuccessMessage extends EditError {
            private static SuccessMessage created;
            public static final SuccessMessage INSTANCE = create();

            private static SuccessMessage create() {
                if(created == null) {
                    created = new SuccessMessage();
                }
                return created;
            }

            private SuccessMessage() {
                super(null);
            }

            public boolean equals(Object obj) {
                boolean isEqual = false;

                if(this != obj)
                {
                    if((obj instanceof SuccessMessage) == false)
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
                return -618463499;
            }

            public String toString() {
                return "SuccessMessage";
            }
        }
        //Sealed data Class
        public static final class GenericErrorMessage extends EditError {
            private static GenericErrorMessage created;
            public static final GenericErrorMessage INSTANCE = create();

            private static GenericErrorMessage create() {
                if(created == null) {
                    created = new GenericErrorMessage();
                }
                return created;
            }

            private GenericErrorMessage() {
                super(null);
            }

            public boolean equals(Object obj) {
                boolean isEqual = false;

                if(this != obj)
                {
                    if((obj instanceof GenericErrorMessage) == false)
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
                return -1752187259;
            }

            public String toString() {
                return "GenericErrorMessage";
            }
        }



        /**
         * Private so only the nested singletons can extend this type.
         */
        // The names the screen, its view model and their error handlers use for these outcomes.
        public static final EditError GenericError = GenericErrorMessage.create();
        /**
         * GenericError, Generic and UnknownError all hold the one GenericErrorMessage object, so
         * equals cannot distinguish them.
         */
        public static final EditError Generic = GenericErrorMessage.create();
        public static final EditError UnknownError = GenericErrorMessage.create();
        public static final EditError OptimisticLock = OptimisticLockingError.create();
        /**
         * The same OptimisticLockingError object as OptimisticLock.
         */
        public static final EditError OptimisticLockFailed = OptimisticLockingError.create();
        public static final EditError SaveSuccess = SuccessMessage.create();
        /**
         * The same SuccessMessage object as SaveSuccess.
         */
        public static final EditError Success = SuccessMessage.create();
        /**
         * The FieldNotEditable instance, which no other alias shares.
         */
        public static final EditError NotEditable = FieldNotEditable.create();

        private EditError() {

        }
        public EditError(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }
}
