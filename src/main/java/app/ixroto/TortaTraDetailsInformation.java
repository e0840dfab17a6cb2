/*
 * Immutable value holder for the information part of a details model: a number, a markup string
 * with its MIME type, a product title, an int text color and a TortaTraValidity. The four strings
 * and the validity are rejected when null at construction. equals and hashCode cover all six
 * fields in constructor order.
 */
package app.ixroto;

import kotlin.jvm.internal.Intrinsics;

public final class TortaTraDetailsInformation {
    private final String tortaTraNumber;
    private final String bildSichtHtml;
    private final String bildSichtMimeType;
    private final String productTitle;
    private final int productTextColor;
    private final TortaTraValidity validityMessage;

    /**
     * Parameter order differs from field order: the markup and its MIME type come first and the
     * number third. These are adjacent String parameters, so a swapped argument still compiles and
     * only shows up as wrong content.
     */
    public TortaTraDetailsInformation(String bildSichtHtml, String bildSichtMimeType, String tortaTraNumber, String productTitle, int productTextColor, TortaTraValidity validityMessage) {
        Intrinsics.checkNotNullParameter(bildSichtHtml, "bildSichtHtml");
        Intrinsics.checkNotNullParameter(bildSichtMimeType, "bildSichtMimeType");
        Intrinsics.checkNotNullParameter(tortaTraNumber, "tortaTraNumber");
        Intrinsics.checkNotNullParameter(productTitle, "productTitle");
        Intrinsics.checkNotNullParameter(validityMessage, "validityMessage");
        this.bildSichtHtml = bildSichtHtml;
        this.bildSichtMimeType = bildSichtMimeType;
        this.tortaTraNumber = tortaTraNumber;
        this.productTitle = productTitle;
        this.productTextColor = productTextColor;
        this.validityMessage = validityMessage;
    }

    public final String getTortaTraNumber() {
        return this.tortaTraNumber;
    }

    public final String getBildSichtHtml() {
        return this.bildSichtHtml;
    }

    public final String getBildSichtMimeType() {
        return this.bildSichtMimeType;
    }

    public final int getProductTextColor() {
        return this.productTextColor;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TortaTraDetailsInformation)) {
            return false;
        }
        TortaTraDetailsInformation tortaTraDetailsInformation = (TortaTraDetailsInformation) other;
        if (!Intrinsics.areEqual(this.bildSichtHtml, tortaTraDetailsInformation.bildSichtHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bildSichtMimeType, tortaTraDetailsInformation.bildSichtMimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaTraNumber, tortaTraDetailsInformation.tortaTraNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTitle, tortaTraDetailsInformation.productTitle)) {
            return false;
        }
        // The color is compared as a plain int, so two colors are equal only when the stored ints
        // match.
        if (this.productTextColor != tortaTraDetailsInformation.productTextColor) {
            return false;
        }
        return Intrinsics.areEqual(this.validityMessage, tortaTraDetailsInformation.validityMessage);
    }

    public final TortaTraValidity getValidityMessage() {
        return this.validityMessage;
    }

    public int hashCode() {
        // Folds the six field hashes with a multiplier of 31, in the same order that equals checks
        // them, so equal objects get equal hash codes; Integer.hashCode of an int is the int
        // itself.
        return (((((((((this.bildSichtHtml.hashCode() * 31) + this.bildSichtMimeType.hashCode()) * 31) + this.tortaTraNumber.hashCode()) * 31) + this.productTitle.hashCode()) * 31) + Integer.hashCode(this.productTextColor)) * 31) + this.validityMessage.hashCode();
    }

    public String toString() {
        return "TortaTraDetailsInformationUiModel(bildSichtHtml=" + this.bildSichtHtml + ", bildSichtMimeType=" + this.bildSichtMimeType + ", tortaTraNumber=" + this.tortaTraNumber + ", productTitle=" + this.productTitle + ", productTextColor=" + this.productTextColor + ", validityMessage=" + this.validityMessage + ')';
    }
}
