/*
 * Describes where the reservation flow should navigate next, as a closed set of command objects.
 * Each target that needs no data is a singleton. NavigateToGSD carries a section number, an
 * optional current seat selection and a direction string. Every type implements equals by exact
 * type plus fields, so two commands are equal only when they name the same target with the same
 * data.
 */
package app.reservation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation commands for the reservation flow.
 */
public abstract class NavigationCommand {
    
    /**
     * Only the nested classes can call this private constructor, which keeps the set of navigation
     * targets closed.
     */
    private NavigationCommand() {}

    // Kotlin reads each singleton as the static field of its name.
    public static final NavigateBackToReise NavigateBackToReise = new NavigateBackToReise();
    public static final NavigateToDallaTo NavigateToDallaTo = new NavigateToDallaTo();
    /**
     * These outer fields are separate objects from each nested INSTANCE, because the nested
     * private constructor is called a second time here. Type-only equals treats them as the same
     * command, but == does not.
     */
    public static final StartConfirmPasswordForRemoveReservation StartConfirmPasswordForRemoveReservation = new StartConfirmPasswordForRemoveReservation();
    
    /**
     * Navigate back to Reise screen.
     */
    public static final class NavigateBackToReise extends NavigationCommand {
        public static final NavigateBackToReise INSTANCE = new NavigateBackToReise();
        /**
         * The explicit super() reaches the outer private constructor, which Java permits because
         * the class is nested.
         */
        private NavigateBackToReise() { super(); }

        @Override
        public boolean equals(Object o) {
            // The command carries no fields, so any object of this type is equal to it.
            return this == o || o instanceof NavigateBackToReise;
        }

        @Override
        public int hashCode() {
            return -1955250718;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "NavigateBackToReise";
        }
    }
    
    /**
     * Navigate to DallaTo screen.
     */
    public static final class NavigateToDallaTo extends NavigationCommand {
        public static final NavigateToDallaTo INSTANCE = new NavigateToDallaTo();
        private NavigateToDallaTo() { super(); }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof NavigateToDallaTo;
        }

        @Override
        public int hashCode() {
            return -1540687657;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "NavigateToDallaTo";
        }
    }
    
    /**
     * Start confirm password dialog for reservation removal.
     */
    public static final class StartConfirmPasswordForRemoveReservation extends NavigationCommand {
        public static final StartConfirmPasswordForRemoveReservation INSTANCE = new StartConfirmPasswordForRemoveReservation();
        private StartConfirmPasswordForRemoveReservation() { super(); }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof StartConfirmPasswordForRemoveReservation;
        }

        @Override
        public int hashCode() {
            return -692493301;
        }
        
        @NonNull
        @Override
        public String toString() {
            return "StartConfirmPasswordForRemoveReservation";
        }
    }
    
    /**
     * Navigate to the GSD screen.
     * 
     * @param abschnittsNummer section number to navigate to
     * @param currentSelection current seat selection (nullable)
     * @param direction navigation direction
     */
    public static final class NavigateToGSD extends NavigationCommand {
        /**
         * All fields are final and set once in the constructor, so the command is an immutable
         * snapshot of where to go.
         */
        private final int abschnittsNummer;
        @Nullable
        private final WagenUndSitzplatzNummern currentSelection;
        @NonNull
        private final String direction;
        
        /**
         * The arguments are stored as given, without checks. direction must be non-null because
         * hashCode dereferences it, while currentSelection may be null.
         */
        public NavigateToGSD(int abschnittsNummer, @Nullable WagenUndSitzplatzNummern currentSelection, @NonNull String direction) {
            super();
            this.abschnittsNummer = abschnittsNummer;
            this.currentSelection = currentSelection;
            this.direction = direction;
        }
        
        public int getAbschnittsNummer() {
            return abschnittsNummer;
        }
        
        @Nullable
        public WagenUndSitzplatzNummern getCurrentSelection() {
            return currentSelection;
        }
        
        @NonNull
        public String getDirection() {
            return direction;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToGSD)) {
                return false;
            }
            NavigateToGSD other = (NavigateToGSD) o;
            // Intrinsics.areEqual compares null-tolerantly, so two commands that both have a null
            // selection are equal when the section number and direction also match.
            return abschnittsNummer == other.abschnittsNummer
                    && Intrinsics.areEqual(currentSelection, other.currentSelection)
                    && Intrinsics.areEqual(direction, other.direction);
        }

        @Override
        public int hashCode() {
            // Fields are folded in as (n * 31 + selectionHash) * 31 + directionHash, with a null
            // selection counting as 0. For example, abschnittsNummer 2 with no selection gives (62
            // + 0) * 31 = 1922, plus the direction's hash.
            int result = Integer.hashCode(abschnittsNummer) * 31;
            result = (result + (currentSelection == null ? 0 : currentSelection.hashCode())) * 31;
            return result + direction.hashCode();
        }
        
        @NonNull
        @Override
        public String toString() {
            // String concatenation prints a missing selection as the text null.
            return "NavigateToGSD(abschnittsNummer=" + abschnittsNummer 
                    + ", currentSelection=" + currentSelection 
                    + ", direction=" + direction + ")";
        }
    }
}
