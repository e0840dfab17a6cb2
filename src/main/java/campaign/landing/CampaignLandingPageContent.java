/*
 * Immutable top-level model of a campaign landing page: an image URL, the information block, and
 * an optional countdown and button. CampaignLandingPageState.Content wraps one instance, so a new
 * screen state comes from building or copying one of these. imageUrl and infoTexts are required,
 * while countdown and button may be null, and equals and hashCode treat null as an ordinary value.
 * copy and copy$default return new instances and leave the original unchanged.
 */
package campaign.landing;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignLandingPageContent {
    private final String imageUrl;
    private final CampaignLandingPageInformation infoTexts;
    private final CampaignLandingPageCountdown countdown;
    private final CampaignLandingPageButton button;

    /**
     * Only imageUrl and infoTexts are checked, and null for countdown or button is stored as is.
     */
    public CampaignLandingPageContent(String imageUrl, CampaignLandingPageInformation infoTexts, CampaignLandingPageCountdown countdown, CampaignLandingPageButton button) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(infoTexts, "infoTexts");
        this.imageUrl = imageUrl;
        this.infoTexts = infoTexts;
        this.countdown = countdown;
        this.button = button;
    }

    // Every argument whose bit is set in i is taken from the given instance instead.
    public static CampaignLandingPageContent copy$default(CampaignLandingPageContent campaignLandingPageContent, String imageUrl, CampaignLandingPageInformation infoTexts, CampaignLandingPageCountdown countdown, CampaignLandingPageButton button, int i, Object obj) {
        // Example: i = 12 (bits 4 and 8) keeps this instance's countdown and button, so passing
        // null for them does not clear them. To set one to null, leave its bit unset and pass
        // null.
        if ((i & 1) != 0) {
            imageUrl = campaignLandingPageContent.imageUrl;
        }
        if ((i & 2) != 0) {
            infoTexts = campaignLandingPageContent.infoTexts;
        }
        if ((i & 4) != 0) {
            countdown = campaignLandingPageContent.countdown;
        }
        if ((i & 8) != 0) {
            button = campaignLandingPageContent.button;
        }
        return campaignLandingPageContent.copy(imageUrl, infoTexts, countdown, button);
    }

    public final CampaignLandingPageContent copy(String imageUrl, CampaignLandingPageInformation infoTexts, CampaignLandingPageCountdown countdown, CampaignLandingPageButton button) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(infoTexts, "infoTexts");
        return new CampaignLandingPageContent(imageUrl, infoTexts, countdown, button);
    }

    public final CampaignLandingPageButton getButton() {
        return this.button;
    }

    public final CampaignLandingPageCountdown getCountdown() {
        return this.countdown;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final CampaignLandingPageInformation getInfoTexts() {
        return this.infoTexts;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignLandingPageContent)) {
            return false;
        }
        CampaignLandingPageContent campaignLandingPageContent = (CampaignLandingPageContent) obj;
        if (!Intrinsics.areEqual(this.imageUrl, campaignLandingPageContent.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoTexts, campaignLandingPageContent.infoTexts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countdown, campaignLandingPageContent.countdown)) {
            return false;
        }
        if (Intrinsics.areEqual(this.button, campaignLandingPageContent.button)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // This folds imageUrl and infoTexts with multiplier 31, then adds each optional part,
        // using 0 for a null one. Int overflow simply wraps.
        int hash = ((this.imageUrl.hashCode() * 31) + this.infoTexts.hashCode()) * 31;
        CampaignLandingPageCountdown campaignLandingPageCountdown = this.countdown;
        return ((hash + (campaignLandingPageCountdown == null ? 0 : campaignLandingPageCountdown.hashCode())) * 31) + (this.button != null ? this.button.hashCode() : 0);
    }

    public String toString() {
        // The printed label is CampaignLandingPageUiModel rather than the class name.
        return "CampaignLandingPageUiModel(imageUrl=" + this.imageUrl + ", infoTexts=" + this.infoTexts + ", countdown=" + this.countdown + ", button=" + this.button + ")";
    }
}
