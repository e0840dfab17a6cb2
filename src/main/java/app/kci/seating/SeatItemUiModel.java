/*
 * Holds one selectable seat entry as an immutable value: its number text plus checked and enabled
 * flags. Changes are made by copying, and equality and hashing cover all three fields.
 */
package app.kci.seating;

import kotlin.jvm.internal.Intrinsics;

public final class SeatItemUiModel {
    private final String seatNumber;
    private final boolean checked;
    private final boolean enabled;

    public SeatItemUiModel(String seatNumber, boolean checked, boolean enabled) {
        Intrinsics.checkNotNullParameter(seatNumber, "platznummer");
        this.seatNumber = seatNumber;
        this.checked = checked;
        this.enabled = enabled;
    }

    /**
     * Each set bit of i keeps the model's current value instead of the argument: 1 for seat
     * number, 2 for checked, 4 for enabled; obj is ignored. Example: i = 6 takes str as passed but
     * reuses the old checked and enabled flags.
     */
    public static SeatItemUiModel copy$default(SeatItemUiModel model, String str, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = model.seatNumber;
        }
        if ((i & 2) != 0) {
            z = model.checked;
        }
        if ((i & 4) != 0) {
            z2 = model.enabled;
        }
        return model.copy(str, z, z2);
    }

    /**
     * Runs the same null check as the constructor, so a null str throws before any object is
     * built.
     */
    public final SeatItemUiModel copy(String str, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "platznummer");
        return new SeatItemUiModel(str, z, z2);
    }

    public final String getSeatNumber() {
        return this.seatNumber;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatItemUiModel)) {
            return false;
        }
        SeatItemUiModel other = (SeatItemUiModel) obj;
        if (!Intrinsics.areEqual(this.seatNumber, other.seatNumber)) {
            return false;
        }
        if (this.checked != other.checked) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    public int hashCode() {
        // Combines the fields in declaration order with factor 31, matching the fields equals
        // compares.
        return (((this.seatNumber.hashCode() * 31) + Boolean.hashCode(this.checked)) * 31) + Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return "KciPlatzAuswahlItemUiModel(platznummer=" + this.seatNumber + ", isChecked=" + this.checked + ", isEnabled=" + this.enabled + ")";
    }
}
