/*
 * Holds the display data for one newsletter card: a type key, three int text fields, a free-text
 * info string and the switch state. Equality and hashing cover all six fields, so two cards
 * compare equal only when every field matches, the switch state included.
 */
package app.ui.model2;

import kotlin.jvm.internal.Intrinsics;

public final class NewsletterCardUiModel {
    public static final int defaultMaxLines = 8;
    private final String additionalInfoText;
    /**
     * This is the only non-final field, and it takes part in equals and hashCode like the rest.
     */
    private boolean isSwitchActivated;
    private final int titleText;
    private final int toggleText;
    private final int tooltipText;
    private final String typ;

    public NewsletterCardUiModel(String typ, int titleText, int tooltipText, String additionalInfoText, int toggleText, boolean isSwitchActivated) {
        // Only the two String fields are null-checked; the int fields accept any value, including
        // 0.
        Intrinsics.checkNotNullParameter(typ, "typ");
        Intrinsics.checkNotNullParameter(additionalInfoText, "additionalInfoText");
        this.typ = typ;
        this.titleText = titleText;
        this.tooltipText = tooltipText;
        this.additionalInfoText = additionalInfoText;
        this.toggleText = toggleText;
        this.isSwitchActivated = isSwitchActivated;
    }

    public final String getAdditionalInfoText() {
        return this.additionalInfoText;
    }

    public final int getTitleText() {
        return this.titleText;
    }

    public final int getToggleText() {
        return this.toggleText;
    }

    public final int getTooltipText() {
        return this.tooltipText;
    }

    public final String getTyp() {
        return this.typ;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsletterCardUiModel)) {
            return false;
        }
        NewsletterCardUiModel newsletterCardUiModel = (NewsletterCardUiModel) obj;
        // Fields are compared in declaration order, and the first mismatch returns false; strings
        // use null-safe equality.
        if (!Intrinsics.areEqual(this.typ, newsletterCardUiModel.typ) || this.titleText != newsletterCardUiModel.titleText || this.tooltipText != newsletterCardUiModel.tooltipText || !Intrinsics.areEqual(this.additionalInfoText, newsletterCardUiModel.additionalInfoText) || this.toggleText != newsletterCardUiModel.toggleText || this.isSwitchActivated != newsletterCardUiModel.isSwitchActivated) {
            return false;
        }
        return true;
    }

    public final boolean isSwitchActivated() {
        return this.isSwitchActivated;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in constructor order with multiplier 31. The boolean adds 1231 when
        // true and 1237 when false, so cards that differ only in switch state hash differently.
        return (((((((((this.typ.hashCode() * 31) + Integer.hashCode(this.titleText)) * 31) + Integer.hashCode(this.tooltipText)) * 31) + this.additionalInfoText.hashCode()) * 31) + Integer.hashCode(this.toggleText)) * 31) + Boolean.hashCode(this.isSwitchActivated);
    }

    @Override
    public String toString() {
        // Fields are copied into locals before the concatenation, and the output lists every field
        // in constructor order.
        String typ = this.typ;
        int titleText = this.titleText;
        int tooltipText = this.tooltipText;
        String additionalInfoText = this.additionalInfoText;
        int toggleText = this.toggleText;
        boolean isSwitchActivated = this.isSwitchActivated;
        return "NewsletterCardUIModel(typ=" + typ + ", titleText=" + titleText + ", tooltipText=" + tooltipText + ", additionalInfoText=" + additionalInfoText + ", toggleText=" + toggleText + ", isSwitchActivated=" + isSwitchActivated + ")";
    }
}
