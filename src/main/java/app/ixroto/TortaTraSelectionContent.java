/*
 * Immutable entry for a selection list: a numeric identifier, a number, a product title and a
 * plain validity text. The three strings are rejected when null. The long identifier takes part in
 * equals and hashCode, so two entries with identical texts but different identifiers stay
 * distinct.
 */
package app.ixroto;

import kotlin.jvm.internal.Intrinsics;

public final class TortaTraSelectionContent {
    private final long tortaTraIdentifier;
    private final String tortaTraNumber;
    private final String productTitle;
    private final String validityMessage;

    public TortaTraSelectionContent(long tortaTraIdentifier, String tortaTraNumber, String productTitle, String validityMessage) {
        Intrinsics.checkNotNullParameter(tortaTraNumber, "tortaTraNumber");
        Intrinsics.checkNotNullParameter(productTitle, "productTitle");
        Intrinsics.checkNotNullParameter(validityMessage, "validityMessage");
        this.tortaTraIdentifier = tortaTraIdentifier;
        this.tortaTraNumber = tortaTraNumber;
        this.productTitle = productTitle;
        this.validityMessage = validityMessage;
    }

    public final long getTortaTraIdentifier() {
        return this.tortaTraIdentifier;
    }

    public final String getTortaTraNumber() {
        return this.tortaTraNumber;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    /**
     * Here the validity is a plain String, unlike the TortaTraValidity object that
     * TortaTraDetailsInformation holds.
     */
    public final String getValidityMessage() {
        return this.validityMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TortaTraSelectionContent)) {
            return false;
        }
        TortaTraSelectionContent tortaTraSelectionContent = (TortaTraSelectionContent) other;
        // The identifier is checked first with a primitive comparison, before any string
        // comparison.
        if (this.tortaTraIdentifier != tortaTraSelectionContent.tortaTraIdentifier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaTraNumber, tortaTraSelectionContent.tortaTraNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTitle, tortaTraSelectionContent.productTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.validityMessage, tortaTraSelectionContent.validityMessage);
    }

    public int hashCode() {
        // Long.hashCode folds the 64 bits as (int)(value ^ (value >>> 32)); for an identifier of 7
        // that gives 7, which then starts the 31-multiplier chain over number, title and validity
        // text.
        return (((((Long.hashCode(this.tortaTraIdentifier) * 31) + this.tortaTraNumber.hashCode()) * 31) + this.productTitle.hashCode()) * 31) + this.validityMessage.hashCode();
    }

    public String toString() {
        return "TortaTraAuswahlContentModel(tortaTraIdentifier=" + this.tortaTraIdentifier + ", tortaTraNumber=" + this.tortaTraNumber + ", productTitle=" + this.productTitle + ", validityMessage=" + this.validityMessage + ')';
    }
}
