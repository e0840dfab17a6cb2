/*
 * Holds the state of a seat selection screen: header text, a traveller count, the list of seat
 * items and whether the select button is enabled. It is immutable; updates go through copy, which
 * repeats the constructor's null checks on header text and item list. Equality and hashing cover
 * all four fields, with the item list compared element by element through SeatItemUiModel.equals.
 */
package app.kci.seating;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeatSelectionUiModel {
    private final String headerText;
    /**
     * Stored as given with no range check, so zero or negative counts are accepted.
     */
    private final int travellerCount;
    private final List items;
    private final boolean selectButtonEnabled;

    public SeatSelectionUiModel(String str, int i, List<SeatItemUiModel> list, boolean z) {
        Intrinsics.checkNotNullParameter(str, "headerText");
        Intrinsics.checkNotNullParameter(list, "auswahlItems");
        this.headerText = str;
        this.travellerCount = i;
        this.items = list;
        this.selectButtonEnabled = z;
    }

    /**
     * Each set bit of i2 keeps the current value instead of the argument: 1 header, 2 count, 4
     * items, 8 button flag; obj is ignored. Example: i2 = 4 takes header, count and flag from the
     * arguments but reuses the existing item list.
     */
    public static SeatSelectionUiModel copy$default(SeatSelectionUiModel model, String str, int i, List list, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = model.headerText;
        }
        if ((i2 & 2) != 0) {
            i = model.travellerCount;
        }
        if ((i2 & 4) != 0) {
            list = model.items;
        }
        if ((i2 & 8) != 0) {
            z = model.selectButtonEnabled;
        }
        return model.copy(str, i, list, z);
    }

    public final SeatSelectionUiModel copy(String str, int i, List<SeatItemUiModel> list, boolean z) {
        Intrinsics.checkNotNullParameter(str, "headerText");
        Intrinsics.checkNotNullParameter(list, "auswahlItems");
        // The constructor checks the same two values again, so a null throws either way.
        return new SeatSelectionUiModel(str, i, list, z);
    }

    public final int getTravellerCount() {
        return this.travellerCount;
    }

    /**
     * Returns the same list object that was passed in, not a copy.
     */
    public final List getItems() {
        return this.items;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatSelectionUiModel)) {
            return false;
        }
        SeatSelectionUiModel other = (SeatSelectionUiModel) obj;
        if (!Intrinsics.areEqual(this.headerText, other.headerText)) {
            return false;
        }
        // Counts compare numerically, before the cheaper-to-skip list comparison that follows.
        if (this.travellerCount != other.travellerCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return this.selectButtonEnabled == other.selectButtonEnabled;
    }

    public final boolean isSelectButtonEnabled() {
        return this.selectButtonEnabled;
    }

    public int hashCode() {
        // Same field order as equals, with factor 31 between fields, so equal models hash alike.
        return (((((this.headerText.hashCode() * 31) + Integer.hashCode(this.travellerCount)) * 31) + this.items.hashCode()) * 31) + Boolean.hashCode(this.selectButtonEnabled);
    }

    public String toString() {
        return "KciPlatzAuswahlUiModel(headerText=" + this.headerText + ", anzahlWelvovel=" + this.travellerCount + ", auswahlItems=" + this.items + ", isSelectButtonEnabled=" + this.selectButtonEnabled + ")";
    }
}
