/*
 * Immutable footer with a required text and an int icon id, held as the optional footer of
 * ContentState.ContentAvailable. Equality and hashing cover both fields.
 */
package campaign.landing;

import kotlin.jvm.internal.Intrinsics;

public final class Footer {
    private final String footerText;
    private final int iconId;

    public Footer(String footerText, int iconId) {
        // The check throws before any assignment when footerText is null.
        Intrinsics.checkNotNullParameter(footerText, "footerText");
        this.footerText = footerText;
        this.iconId = iconId;
    }

    public final String getFooterText() {
        return this.footerText;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Footer)) {
            return false;
        }
        Footer footer = (Footer) obj;
        if (!Intrinsics.areEqual(this.footerText, footer.footerText)) {
            return false;
        }
        if (this.iconId == footer.iconId) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: iconId 7 adds 7 to the text's hash times 31, because Integer.hashCode returns
        // the value itself.
        return (this.footerText.hashCode() * 31) + Integer.hashCode(this.iconId);
    }

    public String toString() {
        return "FooterUiModel(footerText=" + this.footerText + ", iconId=" + this.iconId + ")";
    }
}
