/*
 * Serializable result of a seat selection: a wagon number and a list of seats, both required
 * non-null. The list is stored as passed, without copying, so equality and hash follow its
 * contents.
 */
package app.kci.seating;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeatSelectionResult implements Serializable {
    private final String wagonNumber;
    /**
     * Raw List whose element type is not fixed here; serializing works only if the list and its
     * elements are serializable.
     */
    private final List seats;

    public SeatSelectionResult(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "wagennummer");
        Intrinsics.checkNotNullParameter(list, "sitzplaetze");
        this.wagonNumber = str;
        this.seats = list;
    }

    public final List getSeats() {
        return this.seats;
    }

    public final String getWagonNumber() {
        return this.wagonNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatSelectionResult)) {
            return false;
        }
        SeatSelectionResult other = (SeatSelectionResult) obj;
        if (!Intrinsics.areEqual(this.wagonNumber, other.wagonNumber)) {
            return false;
        }
        // List equality is element-wise and ordered, so the same seats in another order make the
        // results unequal.
        if (!Intrinsics.areEqual(this.seats, other.seats)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Wagon hash times 31 plus the list hash, consistent with equals.
        return (this.wagonNumber.hashCode() * 31) + this.seats.hashCode();
    }

    public String toString() {
        return "KciPlatzAuswahlResult(wagennummer=" + this.wagonNumber + ", sitzplaetze=" + this.seats + ")";
    }
}
