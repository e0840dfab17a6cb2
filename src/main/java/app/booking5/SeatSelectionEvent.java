/*
 * Carries the outcome of a seat selection. SelectSeat holds the chosen GSDSelection, and the
 * shared CancelSeatSelection stands for the user leaving without choosing. The private constructor
 * limits the hierarchy to these two.
 */
package app.booking5;

import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection;

import java.util.Objects;

public abstract class SeatSelectionEvent {

    private SeatSelectionEvent() {
    }

    /** seat/placement/compartment number selected or changed */
    public static final class SelectSeat extends SeatSelectionEvent {
        private final GSDSelection selection;

        public SelectSeat(GSDSelection selection) {
            this.selection = selection;
        }

        public final GSDSelection getSelection() {
            return this.selection;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectSeat)) {
                return false;
            }
            SelectSeat other = (SelectSeat) o;
            // Equal selections make equal events, and Objects.equals also lets two null selections
            // match.
            return Objects.equals(this.selection, other.selection);
        }

        @Override
        public int hashCode() {
            // Reads selection directly, so hashCode requires a non-null selection.
            return this.selection.hashCode();
        }

        @Override
        public String toString() {
            return "SelectSeat(selection=" + this.selection + ")";
        }
    }

    /** user canceled without selecting a seat */
    public static final class CancelSeatSelection extends SeatSelectionEvent {
        /**
         * A single shared instance; because equality is by type, every CancelSeatSelection equals
         * it.
         */
        public static final CancelSeatSelection INSTANCE = new CancelSeatSelection();

        private CancelSeatSelection() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof CancelSeatSelection;
        }

        @Override
        public int hashCode() {
            return 1507982691;
        }

        @Override
        public String toString() {
            return "Cancel";
        }
    }
}
