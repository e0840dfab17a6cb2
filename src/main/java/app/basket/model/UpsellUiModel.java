/*
 * Immutable holder for one upsell offer: an icon, price info, a title, an optional single note
 * string and two flags. ItemMappingKt maps it to an option tile, with alreadyAdded as the tile's
 * first flag and disabled as its seventh argument. prioritizeAlreadyAdded moves the first added
 * upsell to the front of a list, ahead of any crosssell.
 */
package app.basket.model;

import kotlin.jvm.internal.Intrinsics;

public final class UpsellUiModel implements OfferMarker {
    private final Integer icon;
    private final boolean alreadyAdded;
    private final String priceInfo;
    private final String title;
    /**
     * A single optional string rather than a list; the mapping turns null into an empty note list
     * and any value into a one-element list.
     */
    private final String notes;
    private final boolean disabled;

    /**
     * priceInfo and title must be non-null, and the Intrinsics checks throw otherwise; icon and
     * notes may be null.
     */
    public UpsellUiModel(Integer icon, boolean alreadyAdded, String priceInfo, String title, String notes, boolean disabled) {
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(title, "title");
        this.icon = icon;
        this.alreadyAdded = alreadyAdded;
        this.priceInfo = priceInfo;
        this.title = title;
        this.notes = notes;
        this.disabled = disabled;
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
    public int hashCode() {
        Integer n = this.icon;
        int icon = (n == null ? 0 : n.hashCode()) * 31;
        // The same 31-multiplier chain in field order, using 0 for a null icon or notes; equals
        // below checks the same six fields.
        int hashCode = ((((icon + Boolean.hashCode(this.alreadyAdded)) * 31 + this.priceInfo.hashCode()) * 31 + this.title.hashCode()) * 31 + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
        return hashCode + Boolean.hashCode(this.disabled);
    }

    @Override
    public boolean equals(Object other) {
        boolean bl2 = true;
        if (this == other) {
            return bl2;
        }
        if (!(other instanceof UpsellUiModel)) {
            return false;
        }
        UpsellUiModel that = (UpsellUiModel) other;
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (this.alreadyAdded != that.alreadyAdded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInfo, that.priceInfo)) {
            return false;
        }
        if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.notes, that.notes)) {
            if (this.disabled == that.disabled) {
                return bl2;
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        return "UpsellUiModel(icon=" + this.icon + ", alreadyAdded=" + this.alreadyAdded + ", priceInfo=" + this.priceInfo + ", title=" + this.title + ", notes=" + this.notes + ", disabled=" + this.disabled + ")";
    }
}
