/*
 * Immutable value holder for one detail row: eight fields are set once in the constructor and read
 * through getters, and copy, copy$default, equals, hashCode and toString work on all eight. Only
 * text and price are checked for null; direction, the two position Integers and peltelinUpsellText
 * may be null, and every equality and hash step handles that. WarenkorbUiModel holds lists of
 * these rows as reservationsHin and reservationsRueck.
 */
package app.basket.model;

import kotlin.jvm.internal.Intrinsics;

public final class ElvenorDetailsUiModel implements price.model.ReiseComponent {
    private final String text;
    private final String direction;
    private final String price;
    private final int iconId;
    /**
     * Boxed so that absence is null; two instances with null here compare equal, and hashCode
     * counts this field as 0.
     */
    private final Integer angebotsPosition;
    private final Integer reservierungsPosition;
    private final int order;
    private final String peltelinUpsellText;

    /**
     * text and price must be non-null; a null for either makes the Intrinsics check throw before
     * any field is assigned, so no half-built object is returned. The other values are stored as
     * given, without checks.
     */
    public ElvenorDetailsUiModel(String text, String direction, String price, int iconId, Integer angebotsPosition, Integer reservierungsPosition, int order, String peltelinUpsellText) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(price, "price");
        this.text = text;
        this.direction = direction;
        this.price = price;
        this.iconId = iconId;
        this.angebotsPosition = angebotsPosition;
        this.reservierungsPosition = reservierungsPosition;
        this.order = order;
        this.peltelinUpsellText = peltelinUpsellText;
    }

    public final String getText() {
        return this.text;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final String getPrice() {
        return this.price;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final Integer getAngebotsPosition() {
        return this.angebotsPosition;
    }

    public final Integer getReservierungsPosition() {
        return this.reservierungsPosition;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getPeltelinUpsellText() {
        return this.peltelinUpsellText;
    }

    /**
     * Returns a new instance and leaves this one unchanged, so existing references keep their
     * values; the same null rules as the constructor apply here.
     */
    public final ElvenorDetailsUiModel copy(String text, String direction, String price, int iconId, Integer angebotsPosition, Integer reservierungsPosition, int order, String peltelinUpsellText) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(price, "price");
        return new ElvenorDetailsUiModel(text, direction, price, iconId, angebotsPosition, reservierungsPosition, order, peltelinUpsellText);
    }

    /**
     * Bit i of the mask, from bit 0 for text up to bit 7 for peltelinUpsellText, keeps the
     * current value for that field. Example: mask 0x05 (bits 0 and 2) keeps text and price and
     * takes the passed direction, iconId and the rest.
     */
    public static ElvenorDetailsUiModel copy$default(ElvenorDetailsUiModel elvenorDetailsUiModel, String string, String string2, String string3, int n, Integer n2, Integer n3, int n4, String string4, int n5, Object object) {
        if ((n5 & 1) != 0) {
            string = elvenorDetailsUiModel.text;
        }
        if ((n5 & 2) != 0) {
            string2 = elvenorDetailsUiModel.direction;
        }
        if ((n5 & 4) != 0) {
            string3 = elvenorDetailsUiModel.price;
        }
        if ((n5 & 8) != 0) {
            n = elvenorDetailsUiModel.iconId;
        }
        if ((n5 & 0x10) != 0) {
            n2 = elvenorDetailsUiModel.angebotsPosition;
        }
        if ((n5 & 0x20) != 0) {
            n3 = elvenorDetailsUiModel.reservierungsPosition;
        }
        if ((n5 & 0x40) != 0) {
            n4 = elvenorDetailsUiModel.order;
        }
        if ((n5 & 0x80) != 0) {
            string4 = elvenorDetailsUiModel.peltelinUpsellText;
        }
        // Goes through copy so the non-null checks on text and price still run on the merged
        // values; mask 0 uses every passed value, and mask 0xFF copies all eight fields unchanged.
        return elvenorDetailsUiModel.copy(string, string2, string3, n, n2, n3, n4, string4);
    }

    @Override
    public String toString() {
        return "ElvenorDetailsUiModel(text=" + this.text + ", direction=" + this.direction + ", price=" + this.price + ", iconId=" + this.iconId + ", angebotsPosition=" + this.angebotsPosition + ", reservierungsPosition=" + this.reservierungsPosition + ", order=" + this.order + ", peltelinUpsellText=" + this.peltelinUpsellText + ")";
    }

    @Override
    public int hashCode() {
        // Starts from text, which is never null, then folds in each later field as
        // result*31+fieldHash, using 0 for null fields and adding the ints iconId and order as
        // they are. Int overflow wraps silently. Example: two models that differ only in order by
        // 1 end up with hashes that differ by exactly 31, because the later peltelinUpsellText
        // step multiplies once more.
        int result = this.text.hashCode();
        result = result * 31 + (this.direction == null ? 0 : this.direction.hashCode());
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.iconId;
        result = result * 31 + (this.angebotsPosition == null ? 0 : this.angebotsPosition.hashCode());
        result = result * 31 + (this.reservierungsPosition == null ? 0 : this.reservierungsPosition.hashCode());
        result = result * 31 + this.order;
        result = result * 31 + (this.peltelinUpsellText == null ? 0 : this.peltelinUpsellText.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Same-reference shortcut. After it, fields are compared in declaration order and the
        // first mismatch returns false; these are the same fields hashCode uses, so equal objects
        // always hash the same.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElvenorDetailsUiModel)) {
            return false;
        }
        ElvenorDetailsUiModel that = (ElvenorDetailsUiModel) other;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.direction, that.direction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (this.iconId != that.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.angebotsPosition, that.angebotsPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservierungsPosition, that.reservierungsPosition)) {
            return false;
        }
        if (this.order != that.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peltelinUpsellText, that.peltelinUpsellText)) {
            return false;
        }
        return true;
    }
}
