/*
 * Pairs a wagon text and a seat text with a KciRowState as one immutable row. All three are
 * required non-null; a null argument throws before any field is set. Equality compares wagon, seat
 * and state, so two rows with the same texts but a Hint and an Error state differ.
 */
package app.kci.seating;

import kotlin.jvm.internal.Intrinsics;

public final class SeatsUiModel {
    private final String wagon;
    private final String seat;
    private final KciRowState state;

    public SeatsUiModel(String str, String str2, KciRowState state) {
        Intrinsics.checkNotNullParameter(str, "wagon");
        Intrinsics.checkNotNullParameter(str2, "seat");
        Intrinsics.checkNotNullParameter(state, "state");
        this.wagon = str;
        this.seat = str2;
        this.state = state;
    }

    public final String getSeat() {
        return this.seat;
    }

    public final KciRowState getState() {
        return this.state;
    }

    public final String getWagon() {
        return this.wagon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatsUiModel)) {
            return false;
        }
        SeatsUiModel other = (SeatsUiModel) obj;
        if (!Intrinsics.areEqual(this.wagon, other.wagon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seat, other.seat)) {
            return false;
        }
        // Uses KciRowState's value equality: Valid is one instance, while Invalid compares the
        // message and, for Error, the position.
        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Wagon, seat and state hashes folded with factor 31, matching equals.
        return (((this.wagon.hashCode() * 31) + this.seat.hashCode()) * 31) + this.state.hashCode();
    }

    public String toString() {
        return "KciSeatsUiModel(wagon=" + this.wagon + ", seat=" + this.seat + ", state=" + this.state + ")";
    }
}
