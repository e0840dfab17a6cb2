/*
 * Holds an immutable value made of two lists, a visibility flag, a text and an int icon for a
 * more-entries control, a nested TravelerCountUiModel and a newly-added flag. Equality and hash
 * are structural across all seven fields, including the nested count model and the lists'
 * contents. Updates go through copy or copy$default, which pass unchanged fields by reference, so
 * the lists and the nested count are shared between the original and the copy.
 */
package travelers.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TravelerTypeUiModel {
    private final boolean allErmaessigungenVisible;
    private final TravelerCountUiModel count;
    /**
     * Stored as passed; whether its contents can change later depends on the list the caller
     * supplied.
     */
    private final List ermaessigungen;
    /**
     * Plain int, compared and hashed by value, with no range check.
     */
    private final int moreErmaessigungenIcon;
    private final String moreErmaessigungenText;
    private final boolean newlyAdded;
    private final List reisendenTypen;

    public TravelerTypeUiModel(List reisendenTypen, List ermaessigungen, boolean allErmaessigungenVisible, String moreErmaessigungenText, int moreErmaessigungenIcon, TravelerCountUiModel count, boolean newlyAdded) {
        // The checks cover only the reference fields; the two booleans and the icon int cannot be
        // null.
        Intrinsics.checkNotNullParameter(reisendenTypen, "reisendenTypen");
        Intrinsics.checkNotNullParameter(ermaessigungen, "ermaessigungen");
        Intrinsics.checkNotNullParameter(moreErmaessigungenText, "moreErmaessigungenText");
        Intrinsics.checkNotNullParameter(count, "count");
        this.reisendenTypen = reisendenTypen;
        this.ermaessigungen = ermaessigungen;
        this.allErmaessigungenVisible = allErmaessigungenVisible;
        this.moreErmaessigungenText = moreErmaessigungenText;
        this.moreErmaessigungenIcon = moreErmaessigungenIcon;
        this.count = count;
        this.newlyAdded = newlyAdded;
    }

    // Each set bit of the mask takes the value from the given instance instead of the argument
    public static TravelerTypeUiModel copy$default(TravelerTypeUiModel travelerTypeUiModel, List reisendenTypen, List ermaessigungen, boolean allErmaessigungenVisible, String moreErmaessigungenText, int moreErmaessigungenIcon, TravelerCountUiModel count, boolean newlyAdded, int mask, Object marker) {
        // Bits: 1 reisendenTypen, 2 ermaessigungen, 4 allErmaessigungenVisible, 8
        // moreErmaessigungenText, 16 moreErmaessigungenIcon, 32 count, 64 newlyAdded. Example:
        // mask 63 keeps every field from travelerTypeUiModel except newlyAdded, which takes the
        // argument.
        if ((mask & 1) != 0) {
            reisendenTypen = travelerTypeUiModel.reisendenTypen;
        }
        if ((mask & 2) != 0) {
            ermaessigungen = travelerTypeUiModel.ermaessigungen;
        }
        if ((mask & 4) != 0) {
            allErmaessigungenVisible = travelerTypeUiModel.allErmaessigungenVisible;
        }
        if ((mask & 8) != 0) {
            moreErmaessigungenText = travelerTypeUiModel.moreErmaessigungenText;
        }
        if ((mask & 16) != 0) {
            moreErmaessigungenIcon = travelerTypeUiModel.moreErmaessigungenIcon;
        }
        if ((mask & 32) != 0) {
            // The nested count model is reused, not copied, so both instances refer to the same
            // TravelerCountUiModel, whose fields are all final.
            count = travelerTypeUiModel.count;
        }
        if ((mask & 64) != 0) {
            newlyAdded = travelerTypeUiModel.newlyAdded;
        }
        // Routed through copy, so the four null checks apply after masking.
        return travelerTypeUiModel.copy(reisendenTypen, ermaessigungen, allErmaessigungenVisible, moreErmaessigungenText, moreErmaessigungenIcon, count, newlyAdded);
    }

    public final TravelerTypeUiModel copy(List reisendenTypen, List ermaessigungen, boolean allErmaessigungenVisible, String moreErmaessigungenText, int moreErmaessigungenIcon, TravelerCountUiModel count, boolean newlyAdded) {
        Intrinsics.checkNotNullParameter(reisendenTypen, "reisendenTypen");
        Intrinsics.checkNotNullParameter(ermaessigungen, "ermaessigungen");
        Intrinsics.checkNotNullParameter(moreErmaessigungenText, "moreErmaessigungenText");
        Intrinsics.checkNotNullParameter(count, "count");
        return new TravelerTypeUiModel(reisendenTypen, ermaessigungen, allErmaessigungenVisible, moreErmaessigungenText, moreErmaessigungenIcon, count, newlyAdded);
    }

    public final boolean isAllErmaessigungenVisible() {
        return this.allErmaessigungenVisible;
    }

    public final TravelerCountUiModel getCount() {
        return this.count;
    }

    public final List getErmaessigungen() {
        return this.ermaessigungen;
    }

    public final int getMoreErmaessigungenIcon() {
        return this.moreErmaessigungenIcon;
    }

    public final String getMoreErmaessigungenText() {
        return this.moreErmaessigungenText;
    }

    public final boolean isNewlyAdded() {
        return this.newlyAdded;
    }

    public final List getReisendenTypen() {
        return this.reisendenTypen;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelerTypeUiModel)) {
            return false;
        }
        TravelerTypeUiModel travelerTypeUiModel = (TravelerTypeUiModel) other;
        // For standard lists, equality is element-wise, so the order of the entries matters.
        if (!Intrinsics.areEqual(this.reisendenTypen, travelerTypeUiModel.reisendenTypen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ermaessigungen, travelerTypeUiModel.ermaessigungen)) {
            return false;
        }
        if (this.allErmaessigungenVisible != travelerTypeUiModel.allErmaessigungenVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreErmaessigungenText, travelerTypeUiModel.moreErmaessigungenText)) {
            return false;
        }
        if (this.moreErmaessigungenIcon != travelerTypeUiModel.moreErmaessigungenIcon) {
            return false;
        }
        // Delegates to TravelerCountUiModel.equals, so nested counts compare by their three
        // strings.
        if (!Intrinsics.areEqual(this.count, travelerTypeUiModel.count)) {
            return false;
        }
        return this.newlyAdded == travelerTypeUiModel.newlyAdded;
    }

    public int hashCode() {
        // Seven-field chain with a 31 multiplier. The nested count contributes its own
        // three-string hash, so its fields feed into this value too.
        return (((((((((((this.reisendenTypen.hashCode() * 31) + this.ermaessigungen.hashCode()) * 31) + Boolean.hashCode(this.allErmaessigungenVisible)) * 31) + this.moreErmaessigungenText.hashCode()) * 31) + Integer.hashCode(this.moreErmaessigungenIcon)) * 31) + this.count.hashCode()) * 31) + Boolean.hashCode(this.newlyAdded);
    }

    public String toString() {
        List reisendenTypen = this.reisendenTypen;
        List ermaessigungen = this.ermaessigungen;
        boolean allErmaessigungenVisible = this.allErmaessigungenVisible;
        String moreErmaessigungenText = this.moreErmaessigungenText;
        int moreErmaessigungenIcon = this.moreErmaessigungenIcon;
        TravelerCountUiModel count = this.count;
        boolean newlyAdded = this.newlyAdded;
        return "ReisendenTypUiModel(reisendenTypen=" + reisendenTypen + ", ermaessigungen=" + ermaessigungen + ", allErmaessigungenVisible=" + allErmaessigungenVisible + ", moreErmaessigungenText=" + moreErmaessigungenText + ", moreErmaessigungenIcon=" + moreErmaessigungenIcon + ", count=" + count + ", newlyAdded=" + newlyAdded + ")";
    }
}
