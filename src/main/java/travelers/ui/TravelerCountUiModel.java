/*
 * Carries three display strings as an immutable value: a count and two labels. It has no logic
 * beyond null validation and value semantics. Callers derive a changed version with copy or
 * copy$default and compare versions with equals, which checks all three strings.
 */
package travelers.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TravelerCountUiModel {
    /**
     * Stored as text, not a number, so it is kept as given and never parsed here.
     */
    private final String count;
    private final String ermaessigungenCountLabel;
    private final String typCountLabel;

    public TravelerCountUiModel(String count, String typCountLabel, String ermaessigungenCountLabel) {
        // Each field is required, but the empty string is accepted.
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(typCountLabel, "typCountLabel");
        Intrinsics.checkNotNullParameter(ermaessigungenCountLabel, "ermaessigungenCountLabel");
        this.count = count;
        this.typCountLabel = typCountLabel;
        this.ermaessigungenCountLabel = ermaessigungenCountLabel;
    }

    // Each set bit of the mask takes the value from the given instance instead of the argument
    public static TravelerCountUiModel copy$default(TravelerCountUiModel travelerCountUiModel, String count, String typCountLabel, String ermaessigungenCountLabel, int mask, Object marker) {
        // Bit 1 keeps count, bit 2 keeps typCountLabel, and bit 4 keeps ermaessigungenCountLabel.
        // Example: copy$default(m, "3", null, null, 6, null) gives a model with count "3" and both
        // labels taken from m.
        if ((mask & 1) != 0) {
            count = travelerCountUiModel.count;
        }
        if ((mask & 2) != 0) {
            typCountLabel = travelerCountUiModel.typCountLabel;
        }
        if ((mask & 4) != 0) {
            ermaessigungenCountLabel = travelerCountUiModel.ermaessigungenCountLabel;
        }
        // Goes through copy, so its null checks apply to whatever values remain after the mask.
        return travelerCountUiModel.copy(count, typCountLabel, ermaessigungenCountLabel);
    }

    public final TravelerCountUiModel copy(String count, String typCountLabel, String ermaessigungenCountLabel) {
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(typCountLabel, "typCountLabel");
        Intrinsics.checkNotNullParameter(ermaessigungenCountLabel, "ermaessigungenCountLabel");
        return new TravelerCountUiModel(count, typCountLabel, ermaessigungenCountLabel);
    }

    public final String getCount() {
        return this.count;
    }

    public final String getErmaessigungenCountLabel() {
        return this.ermaessigungenCountLabel;
    }

    public final String getTypCountLabel() {
        return this.typCountLabel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelerCountUiModel)) {
            return false;
        }
        TravelerCountUiModel travelerCountUiModel = (TravelerCountUiModel) other;
        if (!Intrinsics.areEqual(this.count, travelerCountUiModel.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typCountLabel, travelerCountUiModel.typCountLabel)) {
            return false;
        }
        // Comparison is case-sensitive and exact, as for any String equals.
        return Intrinsics.areEqual(this.ermaessigungenCountLabel, travelerCountUiModel.ermaessigungenCountLabel);
    }

    public int hashCode() {
        // Example: fields a, b and c hash to (a*31 + b)*31 + c, that is a*961 + b*31 + c, with int
        // wraparound.
        return (((this.count.hashCode() * 31) + this.typCountLabel.hashCode()) * 31) + this.ermaessigungenCountLabel.hashCode();
    }

    public String toString() {
        String count = this.count;
        String typCountLabel = this.typCountLabel;
        String ermaessigungenCountLabel = this.ermaessigungenCountLabel;
        return "ReisenderCountUiModel(count=" + count + ", typCountLabel=" + typCountLabel + ", ermaessigungenCountLabel=" + ermaessigungenCountLabel + ")";
    }
}
