/*
 * Immutable countdown display made of an int icon id and a required text, held as the optional
 * countdown of CampaignLandingPageContent. Equality compares the id first and then the text, and
 * the hash folds them in the same order.
 */
package campaign.landing;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignLandingPageCountdown {
    private final int iconId;
    private final String text;

    public CampaignLandingPageCountdown(int iconId, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.iconId = iconId;
        this.text = text;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignLandingPageCountdown)) {
            return false;
        }
        CampaignLandingPageCountdown campaignLandingPageCountdown = (CampaignLandingPageCountdown) obj;
        if (this.iconId != campaignLandingPageCountdown.iconId) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, campaignLandingPageCountdown.text)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is iconId * 31 plus the text's
        // hash, wrapping on overflow.
        return (Integer.hashCode(this.iconId) * 31) + this.text.hashCode();
    }

    public String toString() {
        return "CampaignLandingPageCountdownUiModel(iconId=" + this.iconId + ", text=" + this.text + ")";
    }
}
