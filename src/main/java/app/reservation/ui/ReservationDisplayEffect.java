/*
 * Models UI effects for showing a reservation and for toggling the remove-reservation progress
 * overlay, as a closed type hierarchy. DisplayReservation wraps one ReservationUiModel and
 * compares equal by that model. The show and hide progress effects are stateless singletons
 * matched by type. ShowProgress and HideProgress are extra names for the same objects as the outer
 * show and hide fields.
 */
package app.reservation.ui;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import price.model.ReservationUiModel;

/**
 * Effects for displaying reservations in the UI.
 */
public abstract class ReservationDisplayEffect {
    
    private ReservationDisplayEffect() {}

    // Kotlin reads each singleton as the static field of its name.
    public static final ShowRemoveReservationProgress ShowRemoveReservationProgress = new ShowRemoveReservationProgress();
    public static final HideRemoveReservationProgress HideRemoveReservationProgress = new HideRemoveReservationProgress();
    /**
     * These aliases point to the very objects held in the two fields above, so == holds between
     * ShowProgress and ShowRemoveReservationProgress. The nested INSTANCE fields are still
     * distinct objects.
     */
    public static final ShowRemoveReservationProgress ShowProgress = ShowRemoveReservationProgress;
    public static final HideRemoveReservationProgress HideProgress = HideRemoveReservationProgress;
    
    /**
     * Display a reservation in the UI.
     * 
     * @param uiModel the reservation UI model to display
     */
    public static final class DisplayReservation extends ReservationDisplayEffect {
        @NonNull
        private final ReservationUiModel uiModel;

        /**
         * The model must be non-null, because hashCode calls uiModel.hashCode() directly.
         */
        public DisplayReservation(@NonNull ReservationUiModel uiModel) {
            super();
            this.uiModel = uiModel;
        }
        
        @NonNull
        public ReservationUiModel getUiModel() {
            return uiModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisplayReservation)) {
                return false;
            }
            DisplayReservation other = (DisplayReservation) o;
            // Equality delegates to ReservationUiModel.equals through Intrinsics.areEqual, so two
            // effects wrapping equal models count as the same effect.
            return Intrinsics.areEqual(uiModel, other.uiModel);
        }

        @Override
        public int hashCode() {
            return uiModel.hashCode();
        }
        
        @NonNull
        @Override
        public String toString() {
            return "DisplayReservation(uiModel=" + uiModel + ")";
        }
    }
    
    /**
     * Show the remove reservation progress overlay.
     */
    public static final class ShowRemoveReservationProgress extends ReservationDisplayEffect {
        public static final ShowRemoveReservationProgress INSTANCE = new ShowRemoveReservationProgress();
        private ShowRemoveReservationProgress() { super(); }

        @Override
        public boolean equals(Object o) {
            // Type-only equality: every ShowRemoveReservationProgress, including the outer field
            // and its alias, matches.
            return this == o || o instanceof ShowRemoveReservationProgress;
        }

        @Override
        public int hashCode() {
            return 1982704227;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "ShowRemoveReservationProgress";
        }
    }
    
    /**
     * Hide the remove reservation progress overlay.
     */
    public static final class HideRemoveReservationProgress extends ReservationDisplayEffect {
        public static final HideRemoveReservationProgress INSTANCE = new HideRemoveReservationProgress();
        private HideRemoveReservationProgress() { super(); }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof HideRemoveReservationProgress;
        }

        @Override
        public int hashCode() {
            // A constant hash for all instances agrees with the type-only equals.
            return 147607486;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "HideRemoveReservationProgress";
        }
    }
}
