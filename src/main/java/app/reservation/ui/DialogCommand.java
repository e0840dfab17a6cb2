/*
 * Defines a closed set of dialog requests for the reservation flow, one nested type for each kind
 * of dialog, so a receiver can pick the dialog by checking the runtime type with instanceof.
 * Commands without data are singletons. Commands with data are immutable value holders with
 * field-based equals, hashCode and toString. Equality always checks the exact nested type first,
 * so two dialogs of different kinds never compare equal, even when they carry the same flags or
 * the same support id.
 */
package app.reservation.ui;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog commands for the reservation flow.
 */
public abstract class DialogCommand {
    
    /**
     * The private constructor means only the nested classes in this file can extend DialogCommand,
     * so the list of dialog kinds is closed and any branch over them can cover every case.
     */
    private DialogCommand() {}

    // Kotlin reads each singleton as the static field of its name.
    public static final ShowConnectionErrorDialog ShowConnectionErrorDialog = new ShowConnectionErrorDialog();
    /**
     * Each of these outer static fields is built by a second call to the nested private
     * constructor, so it is a different object from the nested INSTANCE. Compare commands with
     * equals, which matches by type, rather than with ==.
     */
    public static final ShowLmskReserverationDialog ShowLmskReserverationDialog = new ShowLmskReserverationDialog();
    public static final ShowPartlyReserverationDialog ShowPartlyReserverationDialog = new ShowPartlyReserverationDialog();

    
    /**
     * Show connection error dialog.
     */
    public static final class ShowConnectionErrorDialog extends DialogCommand {
        /**
         * Created when the nested class is first initialized, independently of the outer static
         * field of the same name.
         */
        public static final ShowConnectionErrorDialog INSTANCE = new ShowConnectionErrorDialog();
        private ShowConnectionErrorDialog() {}

        @Override
        public boolean equals(Object o) {
            // Equality depends on type alone, because the command has no state. Any
            // ShowConnectionErrorDialog object matches, and null or any other command does not.
            return this == o || o instanceof ShowConnectionErrorDialog;
        }

        @Override
        public int hashCode() {
            // A fixed value shared by every instance keeps hashCode consistent with the type-only
            // equals.
            return 283168080;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowConnectionErrorDialog";
        }
    }
    
    /**
     * Show LMSK seats not available error dialog.
     * 
     * @param canChangeAuswahl whether user can change selection
     * @param backToReise whether user should go back to reise screen
     */
    public static final class ShowLmskSeatsNotAvailableErrorDialog extends DialogCommand {
        /**
         * Both flags are final, so an instance never changes after construction and its equals and
         * hashCode results stay stable, for example while it is held in a hash-based collection.
         */
        private final boolean canChangeAuswahl;
        private final boolean backToReise;
        
        public ShowLmskSeatsNotAvailableErrorDialog(boolean canChangeAuswahl, boolean backToReise) {
            this.canChangeAuswahl = canChangeAuswahl;
            this.backToReise = backToReise;
        }
        
        public boolean getCanChangeAuswahl() {
            return canChangeAuswahl;
        }
        
        public boolean getBackToReise() {
            return backToReise;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check also rejects null and rejects ShowSeatsNotAvailableErrorDialog,
            // even when that object holds identical flags.
            if (!(o instanceof ShowLmskSeatsNotAvailableErrorDialog)) {
                return false;
            }
            ShowLmskSeatsNotAvailableErrorDialog other = (ShowLmskSeatsNotAvailableErrorDialog) o;
            return canChangeAuswahl == other.canChangeAuswahl && backToReise == other.backToReise;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. For example,
            // canChangeAuswahl true and backToReise false give 1231 * 31 + 1237 = 39398.
            return Boolean.hashCode(canChangeAuswahl) * 31 + Boolean.hashCode(backToReise);
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowLmskSeatsNotAvailableErrorDialog(canChangeAuswahl=" + canChangeAuswahl 
                    + ", backToReise=" + backToReise + ")";
        }
    }
    
    /**
     * Show seats not available error dialog.
     * 
     * @param canChangeAuswahl whether user can change selection
     * @param backToReise whether user should go back to reise screen
     */
    public static final class ShowSeatsNotAvailableErrorDialog extends DialogCommand {
        /**
         * It has the same two flags as the LMSK variant but is a separate type, so a receiver can
         * tell the two dialogs apart by class alone.
         */
        private final boolean canChangeAuswahl;
        private final boolean backToReise;
        
        public ShowSeatsNotAvailableErrorDialog(boolean canChangeAuswahl, boolean backToReise) {
            this.canChangeAuswahl = canChangeAuswahl;
            this.backToReise = backToReise;
        }
        
        public boolean getCanChangeAuswahl() {
            return canChangeAuswahl;
        }
        
        public boolean getBackToReise() {
            return backToReise;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowSeatsNotAvailableErrorDialog)) {
                return false;
            }
            ShowSeatsNotAvailableErrorDialog other = (ShowSeatsNotAvailableErrorDialog) o;
            return canChangeAuswahl == other.canChangeAuswahl && backToReise == other.backToReise;
        }

        @Override
        public int hashCode() {
            // Worked example: canChangeAuswahl false and backToReise true give 1237 * 31 + 1231 =
            // 39578. Swapping the flags changes the hash because the first flag is multiplied by
            // 31.
            return Boolean.hashCode(canChangeAuswahl) * 31 + Boolean.hashCode(backToReise);
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowSeatsNotAvailableErrorDialog(canChangeAuswahl=" + canChangeAuswahl 
                    + ", backToReise=" + backToReise + ")";
        }
    }
    
    /**
     * Show system error dialog.
     * 
     * @param supportErrorId support error ID for user reference
     */
    public static final class ShowSystemErrorDialog extends DialogCommand {
        @NonNull
        private final String supportErrorId;
        
        /**
         * Nothing checks for null here beyond the annotation. hashCode calls
         * supportErrorId.hashCode(), so callers must pass a non-null id.
         */
        public ShowSystemErrorDialog(@NonNull String supportErrorId) {
            this.supportErrorId = supportErrorId;
        }
        
        @NonNull
        public String getSupportErrorId() {
            return supportErrorId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowSystemErrorDialog)) {
                return false;
            }
            ShowSystemErrorDialog other = (ShowSystemErrorDialog) o;
            // Intrinsics.areEqual handles null and otherwise falls back to String.equals, so two
            // dialogs whose ids have the same text are equal.
            return Intrinsics.areEqual(supportErrorId, other.supportErrorId);
        }

        @Override
        public int hashCode() {
            return supportErrorId.hashCode();
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowSystemErrorDialog(supportErrorId=" + supportErrorId + ")";
        }
    }
    
    /**
     * Show seat reservation failed error dialog.
     * 
     * @param supportErrorId support error ID for user reference
     */
    public static final class ShowSeatReservationFailedErrorDialog extends DialogCommand {
        @NonNull
        private final String supportErrorId;
        
        public ShowSeatReservationFailedErrorDialog(@NonNull String supportErrorId) {
            this.supportErrorId = supportErrorId;
        }
        
        @NonNull
        public String getSupportErrorId() {
            return supportErrorId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowSeatReservationFailedErrorDialog)) {
                // A ShowSystemErrorDialog with the same support id is rejected at this point, so
                // the two error dialogs stay distinct.
                return false;
            }
            ShowSeatReservationFailedErrorDialog other = (ShowSeatReservationFailedErrorDialog) o;
            return Intrinsics.areEqual(supportErrorId, other.supportErrorId);
        }

        @Override
        public int hashCode() {
            // The hash is the id's own hash, which matches equality being based on the id alone.
            return supportErrorId.hashCode();
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowSeatReservationFailedErrorDialog(supportErrorId=" + supportErrorId + ")";
        }
    }
    
    /**
     * Show LMSK reservation dialog.
     */
    public static final class ShowLmskReserverationDialog extends DialogCommand {
        public static final ShowLmskReserverationDialog INSTANCE = new ShowLmskReserverationDialog();
        private ShowLmskReserverationDialog() {}

        @Override
        public boolean equals(Object o) {
            // Equality by type only, as with the other singletons; the outer static field and
            // INSTANCE compare equal.
            return this == o || o instanceof ShowLmskReserverationDialog;
        }

        @Override
        public int hashCode() {
            return -1013478036;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowLmskReserverationDialog";
        }
    }
    
    /**
     * Show partly reservation dialog.
     */
    public static final class ShowPartlyReserverationDialog extends DialogCommand {
        public static final ShowPartlyReserverationDialog INSTANCE = new ShowPartlyReserverationDialog();
        private ShowPartlyReserverationDialog() {}

        @Override
        public boolean equals(Object o) {
            // Type-only equality, so this matches the outer ShowPartlyReserverationDialog field as
            // well as INSTANCE.
            return this == o || o instanceof ShowPartlyReserverationDialog;
        }

        @Override
        public int hashCode() {
            return 1697121637;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowPartlyReserverationDialog";
        }
    }
}
