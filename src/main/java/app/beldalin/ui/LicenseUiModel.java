/*
 * Title plus license text with a mutable expanded flag; all three values, including the current
 * flag, define equality, so calling setExpanded makes an instance unequal to a copy taken before
 * the change. The defaults constructor lets callers omit isExpanded.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseUiModel {
    private final String licenseText;
    private boolean isExpanded;
    private final String title;

    public LicenseUiModel(String title, String licenseText, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(licenseText, "licenseText");
        this.title = title;
        this.licenseText = licenseText;
        this.isExpanded = isExpanded;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseUiModel)) {
            return false;
        }
        LicenseUiModel licenseUiModel = (LicenseUiModel) obj;
        if (!Intrinsics.areEqual(this.title, licenseUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseText, licenseUiModel.licenseText)) {
            return false;
        }
        if (this.isExpanded != licenseUiModel.isExpanded) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: title "a" (97), licenseText "b" (98) and isExpanded false (1237) give (97*31 +
        // 98)*31 + 1237 = 97492.
        return (((this.title.hashCode() * 31) + this.licenseText.hashCode()) * 31) + Boolean.hashCode(this.isExpanded);
    }

    public String toString() {
        return "LicenseUiModel(title=" + this.title + ", licenseText=" + this.licenseText + ", isExpanded=" + this.isExpanded + ")";
    }

    // Bit 2 of defaultsMask set: isExpanded defaults to false.
    public LicenseUiModel(String title, String licenseText, boolean isExpanded, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, licenseText, (defaultsMask & 4) != 0 ? false : isExpanded);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLicenseText() {
        return this.licenseText;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    /**
     * Changes this instance's hash code as well, since isExpanded is part of hashCode.
     */
    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
