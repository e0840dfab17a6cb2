/*
 * Immutable value object holding six display fields for one offer row: an optional icon, an
 * already-added flag, price text, a title, optional notes and a disabled flag. All six fields take
 * part in equals, hashCode and toString, so two instances with the same values compare equal and
 * hash alike. It implements OfferMarker, so it can be handled wherever that type is expected.
 */
package app.basket.model;

import kotlin.jvm.internal.Intrinsics;

public final class CrosssellUiModel implements OfferMarker {
    private final boolean alreadyAdded;
    private final boolean disabled;
    private final Integer icon;
    private final String notes;
    private final String priceInfo;
    private final String title;

    /**
     * Arguments map by position to icon, alreadyAdded, priceInfo, title, notes and disabled.
     * priceInfo and title must not be null or checkNotNullParameter throws, while icon and notes
     * may be null.
     */
    public CrosssellUiModel(Integer num, boolean z, String str, String str2, String str3, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "priceInfo");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.icon = num;
        this.alreadyAdded = z;
        this.priceInfo = str;
        this.title = str2;
        this.notes = str3;
        this.disabled = z2;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final boolean isAlreadyAdded() {
        return this.alreadyAdded;
    }

    public final String getPriceInfo() {
        return this.priceInfo;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrosssellUiModel)) {
            return false;
        }
        CrosssellUiModel crosssellUiModel = (CrosssellUiModel) obj;
        // Intrinsics.areEqual accepts null on either side, so two null icons or two null notes
        // count as equal.
        if (!Intrinsics.areEqual(this.icon, crosssellUiModel.icon)) {
            return false;
        }
        if (this.alreadyAdded != crosssellUiModel.alreadyAdded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInfo, crosssellUiModel.priceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, crosssellUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, crosssellUiModel.notes)) {
            return false;
        }
        if (this.disabled != crosssellUiModel.disabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.icon;
        // The fields are folded in constructor order as h = h * 31 + fieldHash. A null icon or
        // null notes adds 0, and a boolean adds Boolean.hashCode (1231 for true, 1237 for false).
        int hashCode = (((((((((num == null ? 0 : num.hashCode()) * 31) + Boolean.hashCode(this.alreadyAdded)) * 31) + this.priceInfo.hashCode()) * 31) + this.title.hashCode()) * 31) + (this.notes != null ? this.notes.hashCode() : 0)) * 31;
        return hashCode + Boolean.hashCode(this.disabled);
    }

    @Override
    public String toString() {
        // Fields print in constructor order, and a null icon or null notes prints as "null".
        return "CrosssellUiModel(icon=" + this.icon + ", alreadyAdded=" + this.alreadyAdded + ", priceInfo=" + this.priceInfo + ", title=" + this.title + ", notes=" + this.notes + ", disabled=" + this.disabled + ')';
    }
}
