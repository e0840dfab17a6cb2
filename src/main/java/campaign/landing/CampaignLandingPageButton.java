/*
 * Immutable pairing of a button label with the OfferAction it triggers, held as the optional
 * button of CampaignLandingPageContent. Both parts are required, and equality and hashing use
 * both, so the outcome for action rests on OfferAction's own equals and hashCode.
 */
package campaign.landing;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignLandingPageButton {
    private final String title;
    private final OfferAction action;

    public CampaignLandingPageButton(String title, OfferAction action) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        this.title = title;
        this.action = action;
    }

    public final OfferAction getAction() {
        return this.action;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignLandingPageButton)) {
            return false;
        }
        CampaignLandingPageButton campaignLandingPageButton = (CampaignLandingPageButton) obj;
        if (!Intrinsics.areEqual(this.title, campaignLandingPageButton.title)) {
            return false;
        }
        if (Intrinsics.areEqual(this.action, campaignLandingPageButton.action)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Neither term needs a null guard because the constructor rejects null for both fields.
        return (this.title.hashCode() * 31) + this.action.hashCode();
    }

    public String toString() {
        // The printed label is CampaignLandingPageButtonUiModel rather than the class name.
        return "CampaignLandingPageButtonUiModel(title=" + this.title + ", action=" + this.action + ")";
    }
}
