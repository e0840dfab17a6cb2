/*
 * Represents effects of the warenkorb flow: a system error dialog with optional support id and
 * back-press behaviour, and a singleton request to confirm the password before the warenkorb is
 * prepared. The hierarchy is closed by a private constructor. ShowSystemError offers three
 * constructors that all lead to the full three-argument one, which stores the fields. Equality
 * compares the exact type plus each field.
 */
package app.reservation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.booking5.WeldeRenExit;

import booking.errors.ErrorDialogState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Effects of the warenkorb flow.
 */
public abstract class WarenkorbEffect {
    
    /**
     * Only the nested classes can call this constructor, so the effect types listed here are the
     * complete set.
     */
    private WarenkorbEffect() {}

    // Kotlin reads each singleton as the static field of its name.
    public static final ConfirmPasswordForPrepareWarenkorb ConfirmPasswordForPrepareWarenkorb = new ConfirmPasswordForPrepareWarenkorb();
    
    /**
     * Show system error dialog.
     * 
     * @param error the error to show
     */
    public static final class ShowSystemError extends WarenkorbEffect {
        @NonNull
        private final ErrorDialogState error;
        @Nullable
        private final String supportErrorId;
        @Nullable
        private final WeldeRenExit backPressBehaviour;

        /** Without a support error id or an exit. */
        public ShowSystemError(@NonNull ErrorDialogState error) {
            // Equivalent to calling the defaults constructor with defaults set to 6, which clears
            // both optional values.
            this(error, null, null);
        }

        // Default-argument constructor: bit 2 clears supportErrorId, bit 4 clears backPressBehaviour
        public ShowSystemError(
                @NonNull ErrorDialogState error,
                @Nullable String supportErrorId,
                @Nullable WeldeRenExit backPressBehaviour,
                int defaults,
                DefaultConstructorMarker marker
        ) {
            // Worked example: with defaults 2 and a given id and exit, the id is replaced by null
            // and the exit is kept. The marker argument is never read, and error always passes
            // through unchanged.
            this(error, (defaults & 2) != 0 ? null : supportErrorId, (defaults & 4) != 0 ? null : backPressBehaviour);
        }

        public ShowSystemError(
                @NonNull ErrorDialogState error,
                @Nullable String supportErrorId,
                @Nullable WeldeRenExit backPressBehaviour
        ) {
            // Only error must be non-null; hashCode dereferences it, while the other two fields
            // are checked for null.
            super();
            this.error = error;
            this.supportErrorId = supportErrorId;
            this.backPressBehaviour = backPressBehaviour;
        }
        
        @NonNull
        public ErrorDialogState getError() {
            return error;
        }
        
        @Nullable
        public String getSupportErrorId() {
            return supportErrorId;
        }

        @Nullable
        public WeldeRenExit getBackPressBehaviour() {
            return backPressBehaviour;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowSystemError)) {
                return false;
            }
            ShowSystemError other = (ShowSystemError) o;
            // backPressBehaviour is compared by reference with ==, whereas error and
            // supportErrorId go through the null-tolerant Intrinsics.areEqual.
            return Intrinsics.areEqual(error, other.error)
                    && Intrinsics.areEqual(supportErrorId, other.supportErrorId)
                    && backPressBehaviour == other.backPressBehaviour;
        }

        @Override
        public int hashCode() {
            // The fields are combined as (e * 31 + idHash) * 31 + exitHash, with nulls counting as
            // 0. With both optional values null the result is e * 961, where e is
            // error.hashCode().
            int result = error.hashCode() * 31;
            result = (result + (supportErrorId == null ? 0 : supportErrorId.hashCode())) * 31;
            return result + (backPressBehaviour != null ? backPressBehaviour.hashCode() : 0);
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowSystemError(error=" + error + ", supportErrorId=" + supportErrorId + ", backPressBehaviour=" + backPressBehaviour + ")";
        }
    }
    
    /**
     * Confirm password for prepareWarenkorb.
     */
    public static final class ConfirmPasswordForPrepareWarenkorb extends WarenkorbEffect {
        /**
         * This INSTANCE and the outer static field are separate objects, because the private
         * constructor runs twice. The type-only equals treats them as equal.
         */
        public static final ConfirmPasswordForPrepareWarenkorb INSTANCE = new ConfirmPasswordForPrepareWarenkorb();
        private ConfirmPasswordForPrepareWarenkorb() { super(); }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ConfirmPasswordForPrepareWarenkorb;
        }

        @Override
        public int hashCode() {
            // A fixed hash for every instance matches the stateless, type-only equality.
            return 1094559290;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ConfirmPasswordForPrepareWarenkorb";
        }
    }
}
