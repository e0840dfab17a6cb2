/*
 * Holds one button's wagon text and number, seat text and number, content description and seat
 * icon id as an immutable value. Equality, hashing and printing use all six fields.
 */
package app.contextual;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualElvenorButtonViewModel {
    private final String wagenText;
    private final String wagenNumber;
    private final String seatText;
    private final String seatNumber;
    private final String contentDesc;
    private final int seatIconId;

    /**
     * The five strings must be non-null. They are checked in parameter order, so the first null
     * argument throws before any field is assigned. seatIconId is stored without checks, including
     * zero or negative values.
     */
    public ContextualElvenorButtonViewModel(String wagenText, String wagenNumber, String seatText, String seatNumber, String contentDesc, int seatIconId) {
        Intrinsics.checkNotNullParameter(wagenText, "wagenText");
        Intrinsics.checkNotNullParameter(wagenNumber, "wagenNumber");
        Intrinsics.checkNotNullParameter(seatText, "seatText");
        Intrinsics.checkNotNullParameter(seatNumber, "seatNumber");
        Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
        this.wagenText = wagenText;
        this.wagenNumber = wagenNumber;
        this.seatText = seatText;
        this.seatNumber = seatNumber;
        this.contentDesc = contentDesc;
        this.seatIconId = seatIconId;
    }

    public final String getContentDesc() {
        return this.contentDesc;
    }

    public final int getSeatIconId() {
        return this.seatIconId;
    }

    public final String getSeatNumber() {
        return this.seatNumber;
    }

    public final String getSeatText() {
        return this.seatText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextualElvenorButtonViewModel)) {
            return false;
        }
        ContextualElvenorButtonViewModel contextualElvenorButtonViewModel = (ContextualElvenorButtonViewModel) other;
        // Equal only when all five strings match by content and the icon ids are the same number.
        // Two distinct String objects with the same characters count as equal.
        if (Intrinsics.areEqual(this.wagenText, contextualElvenorButtonViewModel.wagenText) && Intrinsics.areEqual(this.wagenNumber, contextualElvenorButtonViewModel.wagenNumber) && Intrinsics.areEqual(this.seatText, contextualElvenorButtonViewModel.seatText) && Intrinsics.areEqual(this.seatNumber, contextualElvenorButtonViewModel.seatNumber) && Intrinsics.areEqual(this.contentDesc, contextualElvenorButtonViewModel.contentDesc) && this.seatIconId == contextualElvenorButtonViewModel.seatIconId) {
            return true;
        }
        return false;
    }

    public final String getWagenText() {
        return this.wagenText;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, so equal objects hash
        // alike. No null guard is needed because the constructor rejects null strings. The icon id
        // is added last without a further multiply, so two instances that differ only by a
        // seatIconId of 7 versus 8 hash exactly one apart.
        return (((((((((this.wagenText.hashCode() * 31) + this.wagenNumber.hashCode()) * 31) + this.seatText.hashCode()) * 31) + this.seatNumber.hashCode()) * 31) + this.contentDesc.hashCode()) * 31) + Integer.hashCode(this.seatIconId);
    }

    public final String getWagenNumber() {
        return this.wagenNumber;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order, with the icon id shown as its plain int value.
        return "ContextualElvenorButtonViewModel(wagenText=" + this.wagenText + ", wagenNumber=" + this.wagenNumber + ", seatText=" + this.seatText + ", seatNumber=" + this.seatNumber + ", contentDesc=" + this.contentDesc + ", seatIconId=" + this.seatIconId + ")";
    }
}
