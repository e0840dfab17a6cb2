/*
 * Dialog requests as one abstract base with twelve nested variants. Ten variants carry no data and
 * are shared through INSTANCE: their equals accepts any instance of the same class, and their
 * hashCode is a fixed constant. DeleteOrder and TicketUpgradeNotPossible each carry one boolean,
 * which they compare and hash on. Because equals checks the exact variant first, those two never
 * equal each other even when their flags match. Several toString labels differ from the class
 * names, which matters when searching logs.
 */
package app.mivanor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StornoDialogEvent {
    /**
     * Ignores the marker and delegates to the private constructor that every nested variant
     * reaches through super().
     */
    public StornoDialogEvent(DefaultConstructorMarker marker) {
        this();
    }

    private StornoDialogEvent() {}

    public static final class KciSamplingDialog extends StornoDialogEvent {
        /**
         * Single shared instance, and the private constructor stops code outside this class from
         * creating more.
         */
        public static final StornoDialogEvent.KciSamplingDialog INSTANCE = new StornoDialogEvent.KciSamplingDialog();

        private KciSamplingDialog() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.KciSamplingDialog)) return false;

            StornoDialogEvent.KciSamplingDialog kciSamplingDialog = (StornoDialogEvent.KciSamplingDialog) o;

            // Equality needs only the type check, since the variant has no fields.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with type-only equality.
            return -1681029954;
        }

        @Override
        public String toString() {
            // The label is KciStichprobenDialog, not the class name.
            return "KciStichprobenDialog";
        }
    }

    public static final class KciSuccessDialog extends StornoDialogEvent {
        public static final StornoDialogEvent.KciSuccessDialog INSTANCE = new StornoDialogEvent.KciSuccessDialog();

        private KciSuccessDialog() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.KciSuccessDialog)) return false;

            StornoDialogEvent.KciSuccessDialog kciSuccessDialog = (StornoDialogEvent.KciSuccessDialog) o;

            // As above, any instance of this class equals any other.
            return true;
        }

        @Override
        public int hashCode() {
            return -1789604585;
        }

        @Override
        public String toString() {
            // The label is KciSuccessfulDialog, not the class name KciSuccessDialog.
            return "KciSuccessfulDialog";
        }
    }

    public static final class ShowModitiInfoDialog extends StornoDialogEvent {
        public static final StornoDialogEvent.ShowModitiInfoDialog INSTANCE = new StornoDialogEvent.ShowModitiInfoDialog();

        private ShowModitiInfoDialog() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.ShowModitiInfoDialog)) return false;

            StornoDialogEvent.ShowModitiInfoDialog showModitiInfoDialog = (StornoDialogEvent.ShowModitiInfoDialog) o;

            return true;
        }

        @Override
        public int hashCode() {
            return -1902295989;
        }

        @Override
        public String toString() {
            // Unlike several other variants, this label matches the class name.
            return "ShowModitiInfoDialog";
        }
    }

    public static final class DeleteFreeTrip extends StornoDialogEvent {
        public static final StornoDialogEvent.DeleteFreeTrip INSTANCE = new StornoDialogEvent.DeleteFreeTrip();

        private DeleteFreeTrip() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.DeleteFreeTrip)) return false;

            StornoDialogEvent.DeleteFreeTrip deleteFreeTrip = (StornoDialogEvent.DeleteFreeTrip) o;

            return true;
        }

        @Override
        public int hashCode() {
            return 1882909550;
        }

        @Override
        public String toString() {
            // The label is DalreNexLoeschen, not the class name DeleteFreeTrip.
            return "DalreNexLoeschen";
        }
    }

    public static final class DeleteOrder extends StornoDialogEvent {
        /**
         * The only field, read through getMultipartOrder, and the sole basis of equality and
         * hashing.
         */
        private final boolean multipartOrder;

        public DeleteOrder(boolean multipartOrder) {
            this.multipartOrder = multipartOrder;
        }

        public final boolean getMultipartOrder() {
            return multipartOrder;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.DeleteOrder)) return false;

            StornoDialogEvent.DeleteOrder that = (StornoDialogEvent.DeleteOrder) o;

            // Equal when both flags match once the type is confirmed.
            return multipartOrder == that.multipartOrder;
        }

        @Override
        public int hashCode() {
            // Gives 1231 for true and 1237 for false, the same as TicketUpgradeNotPossible with an
            // equal flag; the instanceof test keeps them unequal.
            return Boolean.hashCode(multipartOrder);
        }

        @Override
        public String toString() {
            // The label is AuftragLoeschen and the field is shown as isMultipartAuftrag, so
            // neither matches the code's names.
            return "AuftragLoeschen(isMultipartAuftrag=" + multipartOrder + ")";
        }
    }

    public static final class TicketUpgradeNotPossible extends StornoDialogEvent {
        private final boolean inTimeForTicketUpgrade;

        /**
         * No null check is needed because the flag is a primitive.
         */
        public TicketUpgradeNotPossible(boolean inTimeForTicketUpgrade) {
            this.inTimeForTicketUpgrade = inTimeForTicketUpgrade;
        }

        public final boolean getInTimeForTicketUpgrade() {
            return inTimeForTicketUpgrade;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.TicketUpgradeNotPossible)) return false;

            StornoDialogEvent.TicketUpgradeNotPossible that = (StornoDialogEvent.TicketUpgradeNotPossible) o;

            // Only the flag decides equality within this variant.
            return inTimeForTicketUpgrade == that.inTimeForTicketUpgrade;
        }

        @Override
        public int hashCode() {
            // Gives 1231 for true and 1237 for false.
            return Boolean.hashCode(inTimeForTicketUpgrade);
        }

        @Override
        public String toString() {
            // The label shows the flag as isInTimeForTicketUpgrade, not the field name.
            return "TicketUpgradeNotPossible(isInTimeForTicketUpgrade=" + inTimeForTicketUpgrade + ")";
        }
    }

    public static final class DeleteTripNetworkError extends StornoDialogEvent {
        public static final StornoDialogEvent.DeleteTripNetworkError INSTANCE = new StornoDialogEvent.DeleteTripNetworkError();

        private DeleteTripNetworkError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.DeleteTripNetworkError)) return false;

            StornoDialogEvent.DeleteTripNetworkError deleteTripNetworkError = (StornoDialogEvent.DeleteTripNetworkError) o;

            // Passing the type check is enough for equality.
            return true;
        }

        @Override
        public int hashCode() {
            return -1452859963;
        }

        @Override
        public String toString() {
            // The label is ReiseLoeschenNetworkError, not the class name DeleteTripNetworkError.
            return "ReiseLoeschenNetworkError";
        }
    }

    public static final class LoadTicketNetworkError extends StornoDialogEvent {
        public static final StornoDialogEvent.LoadTicketNetworkError INSTANCE = new StornoDialogEvent.LoadTicketNetworkError();

        private LoadTicketNetworkError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.LoadTicketNetworkError)) return false;

            StornoDialogEvent.LoadTicketNetworkError loadTicketNetworkError = (StornoDialogEvent.LoadTicketNetworkError) o;

            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with type-only equality.
            return -1332013496;
        }

        @Override
        public String toString() {
            return "LoadTicketNetworkError";
        }
    }

    public static final class DeleteTripUnexpectedError extends StornoDialogEvent {
        public static final StornoDialogEvent.DeleteTripUnexpectedError INSTANCE = new StornoDialogEvent.DeleteTripUnexpectedError();

        private DeleteTripUnexpectedError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.DeleteTripUnexpectedError)) return false;

            StornoDialogEvent.DeleteTripUnexpectedError deleteTripUnexpectedError = (StornoDialogEvent.DeleteTripUnexpectedError) o;

            return true;
        }

        @Override
        public int hashCode() {
            return -569618676;
        }

        @Override
        public String toString() {
            // The label is ReiseLoeschenUnexpectedError, not the class name
            // DeleteTripUnexpectedError.
            return "ReiseLoeschenUnexpectedError";
        }
    }

    public static final class LoadTicketUnexpectedError extends StornoDialogEvent {
        public static final StornoDialogEvent.LoadTicketUnexpectedError INSTANCE = new StornoDialogEvent.LoadTicketUnexpectedError();

        private LoadTicketUnexpectedError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.LoadTicketUnexpectedError)) return false;

            StornoDialogEvent.LoadTicketUnexpectedError loadTicketUnexpectedError = (StornoDialogEvent.LoadTicketUnexpectedError) o;

            // Any instance of this class equals any other.
            return true;
        }

        @Override
        public int hashCode() {
            return 384885673;
        }

        @Override
        public String toString() {
            return "LoadTicketUnexpectedError";
        }
    }

    public static final class FatalErrorDialog extends StornoDialogEvent {
        public static final StornoDialogEvent.FatalErrorDialog INSTANCE = new StornoDialogEvent.FatalErrorDialog();

        private FatalErrorDialog() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.FatalErrorDialog)) return false;

            StornoDialogEvent.FatalErrorDialog fatalErrorDialog = (StornoDialogEvent.FatalErrorDialog) o;

            // Passing the type check is enough for equality.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with type-only equality.
            return -1352498200;
        }

        @Override
        public String toString() {
            return "FatalErrorDialog";
        }
    }

    public static final class FeedbackSubmissionError extends StornoDialogEvent {
        public static final StornoDialogEvent.FeedbackSubmissionError INSTANCE = new StornoDialogEvent.FeedbackSubmissionError();

        private FeedbackSubmissionError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StornoDialogEvent.FeedbackSubmissionError)) return false;

            StornoDialogEvent.FeedbackSubmissionError feedbackSubmissionError = (StornoDialogEvent.FeedbackSubmissionError) o;

            // Any instance of this class equals any other.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with the type-only equals above.
            return -1408751045;
        }

        @Override
        public String toString() {
            return "FeedbackSubmissionError";
        }
    }
}
