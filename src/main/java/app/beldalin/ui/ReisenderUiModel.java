/*
 * Carries one traveller's icon id, text, optional discount and discount-error texts and a key.
 * equals, hashCode and toString all cover these five fields in declaration order, so instances
 * built from equal arguments are interchangeable as map keys or list items.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for a single traveller.
 */
public final class ReisenderUiModel {
    private int iconId;
    private final String reisenderText;
    private final String discountText;
    private final String discountErrorText;
    /**
     * Has no getter here, yet two instances that differ only by key are unequal.
     */
    private final String key;

    /** Constructs a ReisenderUiModel. */
    public ReisenderUiModel(int iconId, String reisenderText, String discountText, String discountErrorText, String key) {
        // discountText and discountErrorText may be null. reisenderText and key are passed to
        // Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(reisenderText, "reisenderText");
        Intrinsics.checkNotNullParameter(key, "key");
        this.iconId = iconId;
        this.reisenderText = reisenderText;
        this.discountText = discountText;
        this.discountErrorText = discountErrorText;
        this.key = key;
    }

    /** Returns the discount error text. */
    public final String getDiscountErrorText() {
        // Both discount getters may return null, because the constructor leaves those two
        // arguments unchecked.
        return this.discountErrorText;
    }

    /** Returns the text describing the discount. */
    public final String getDiscountText() {
        return this.discountText;
    }

    /** Returns the icon id. */
    public final int getIconId() {
        return this.iconId;
    }

    /** Returns the traveller text. */
    public final String getReisenderText() {
        return this.reisenderText;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ReisenderUiModel)) return false;
        ReisenderUiModel reisenderUiModel = (ReisenderUiModel) object;
        // The int compares with != and the strings go through Intrinsics.areEqual, which also
        // counts two nulls as equal.
        if (this.iconId != reisenderUiModel.iconId) return false;
        if (!Intrinsics.areEqual(this.reisenderText, reisenderUiModel.reisenderText)) return false;
        if (!Intrinsics.areEqual(this.discountText, reisenderUiModel.discountText)) return false;
        if (!Intrinsics.areEqual(this.discountErrorText, reisenderUiModel.discountErrorText)) return false;
        if (!Intrinsics.areEqual(this.key, reisenderUiModel.key)) return false;
        return true;
    }

    /** Returns a hash code based on all properties. */
    @Override
    public int hashCode() {
        // Integer.hashCode(iconId) is iconId itself, so iconId 2 gives 2*31 plus the text's hash,
        // and that sum is multiplied by 31 before the next field is added.
        int iHashCode = ((Integer.hashCode(this.iconId) * 31) + this.reisenderText.hashCode()) * 31;
        String str = this.discountText;
        // A null discount text adds 0 instead of a hash, which matches the null-tolerant
        // comparison in equals.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.discountErrorText;
        return ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.key.hashCode();
    }

    @Override
    public String toString() {
        // Null discount texts appear as the word null in this output.
        return "ReisenderUiModel(iconId=" + this.iconId + ", reisenderText=" + this.reisenderText + ", discountText=" + this.discountText + ", discountErrorText=" + this.discountErrorText + ", key=" + this.key + ')';
    }
}
