/*
 * An immutable pair of wagon and seat strings with value-based equality, so two instances holding
 * the same wagon and seat compare equal and give the same hash.
 */
package app.checkin;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class TempSeat {
    @NonNull
    private final String wagon;
    @NonNull
    private final String seat;

    public TempSeat(@NonNull String wagon, @NonNull String seat) {
        super();
        this.wagon = wagon;
        this.seat = seat;
    }

    @NonNull
    public final String getWagon() {
        return this.wagon;
    }

    @NonNull
    public final String getSeat() {
        return this.seat;
    }

    /**
     * Builds a new instance from the two given values; neither is taken from this object.
     */
    @NonNull
    public final TempSeat copy(@NonNull String wagon, @NonNull String seat) {
        return new TempSeat(wagon, seat);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof TempSeat) {
                TempSeat tempSeat = (TempSeat) other;
                if (Intrinsics.areEqual(this.wagon, tempSeat.wagon)
                        && Intrinsics.areEqual(this.seat, tempSeat.seat)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Combines both hashes as the wagon hash times 31 plus the seat hash, which keeps it in step
     * with equals, since that compares the same two fields.
     */
    public int hashCode() {
        return this.wagon.hashCode() * 31 + this.seat.hashCode();
    }

    @NonNull
    public String toString() {
        // The text is labelled TempPlatz, so logs show that name for these objects.
        return "TempPlatz(wagon=" + this.wagon + ", seat=" + this.seat + ")";
    }
}
