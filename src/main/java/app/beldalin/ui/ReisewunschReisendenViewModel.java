/*
 * Immutable display holder with an int icon and four strings: a text, its contentDescription, and
 * an extended form of each. All four strings are null-checked at construction, so the getters
 * never return null, and equals, hashCode and toString cover all five fields in declaration order.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ReisewunschReisendenViewModel {

    /**
     * Plain int compared by value; nothing here checks that it is a valid id or non-zero.
     */
    private final int reisendenIcon;

    private final String reisendenText;

    private final String reisendenContentDescription;

    /**
     * Stored independently of reisendenText; nothing here derives one from the other or checks
     * that they agree.
     */
    private final String reisendenTextExtended;

    private final String reisendenContentDescriptionExtended;

    /**
     * The four checks run in parameter order before any field is set, so the first null among them
     * is the one that throws and no partial instance is produced.
     */
    public ReisewunschReisendenViewModel(int reisendenIcon, String reisendenText, String reisendenContentDescription, String reisendenTextExtended, String reisendenContentDescriptionExtended) {
        Intrinsics.checkNotNullParameter(reisendenText, "reisendenText");
        Intrinsics.checkNotNullParameter(reisendenContentDescription, "reisendenContentDescription");
        Intrinsics.checkNotNullParameter(reisendenTextExtended, "reisendenTextExtended");
        Intrinsics.checkNotNullParameter(reisendenContentDescriptionExtended, "reisendenContentDescriptionExtended");
        this.reisendenIcon = reisendenIcon;
        this.reisendenText = reisendenText;
        this.reisendenContentDescription = reisendenContentDescription;
        this.reisendenTextExtended = reisendenTextExtended;
        this.reisendenContentDescriptionExtended = reisendenContentDescriptionExtended;
    }

    public final String getReisendenContentDescription() {
        return this.reisendenContentDescription;
    }

    public final String getReisendenContentDescriptionExtended() {
        return this.reisendenContentDescriptionExtended;
    }

    public final int getReisendenIcon() {
        return this.reisendenIcon;
    }

    public final String getReisendenText() {
        return this.reisendenText;
    }

    public final String getReisendenTextExtended() {
        return this.reisendenTextExtended;
    }

    /**
     * The icon is compared first, then the four strings in declaration order; the first mismatch
     * returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReisewunschReisendenViewModel)) {
            return false;
        }
        ReisewunschReisendenViewModel reisewunschReisendenViewModel = (ReisewunschReisendenViewModel) other;
        if (this.reisendenIcon != reisewunschReisendenViewModel.reisendenIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reisendenText, reisewunschReisendenViewModel.reisendenText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reisendenContentDescription, reisewunschReisendenViewModel.reisendenContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reisendenTextExtended, reisewunschReisendenViewModel.reisendenTextExtended)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reisendenContentDescriptionExtended, reisewunschReisendenViewModel.reisendenContentDescriptionExtended)) {
            return false;
        }
        return true;
    }

    /**
     * With icon 0 and all four strings "a", each step is h * 31 + 97: 0, then 97, 3104, 96321 and
     * finally 2986048.
     */
    public int hashCode() {
        return (((((((Integer.hashCode(this.reisendenIcon) * 31) + this.reisendenText.hashCode()) * 31) + this.reisendenContentDescription.hashCode()) * 31) + this.reisendenTextExtended.hashCode()) * 31) + this.reisendenContentDescriptionExtended.hashCode();
    }

    public String toString() {
        return "ReisewunschReisendenViewModel(reisendenIcon=" + this.reisendenIcon + ", reisendenText=" + this.reisendenText + ", reisendenContentDescription=" + this.reisendenContentDescription + ", reisendenTextExtended=" + this.reisendenTextExtended + ", reisendenContentDescriptionExtended=" + this.reisendenContentDescriptionExtended + ")";
    }
}
