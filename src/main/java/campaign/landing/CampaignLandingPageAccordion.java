/*
 * Immutable value holding one collapsible section's headline, body text and expanded flag, and it
 * is the element type of CampaignLandingPageInformation's accordion list. An instance never
 * changes. A toggle or edit is made through copy or copy$default, which build a new instance and
 * run the same null checks as the constructor. Equality and hashing cover all three fields, so two
 * sections that differ only in isExpanded are unequal.
 */
package campaign.landing;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignLandingPageAccordion {
    private final String headline;
    private final String text;
    private final boolean isExpanded;

    /**
     * headline and text must be non-null, and the checks throw before any field is assigned.
     */
    public CampaignLandingPageAccordion(String headline, String text, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(text, "text");
        this.headline = headline;
        this.text = text;
        this.isExpanded = isExpanded;
    }

    // Every argument whose bit is set in i is taken from the given instance instead.
    public static CampaignLandingPageAccordion copy$default(CampaignLandingPageAccordion campaignLandingPageAccordion, String headline, String text, boolean isExpanded, int i, Object obj) {
        // Example: i = 4 keeps this instance's isExpanded while headline and text come from the
        // arguments. i = 7 takes all three from the instance and yields an equal copy.
        if ((i & 1) != 0) {
            headline = campaignLandingPageAccordion.headline;
        }
        if ((i & 2) != 0) {
            text = campaignLandingPageAccordion.text;
        }
        if ((i & 4) != 0) {
            isExpanded = campaignLandingPageAccordion.isExpanded;
        }
        return campaignLandingPageAccordion.copy(headline, text, isExpanded);
    }

    public final CampaignLandingPageAccordion copy(String headline, String text, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(text, "text");
        return new CampaignLandingPageAccordion(headline, text, isExpanded);
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean getIsExpanded() {
        return this.isExpanded;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignLandingPageAccordion)) {
            return false;
        }
        CampaignLandingPageAccordion campaignLandingPageAccordion = (CampaignLandingPageAccordion) obj;
        if (!Intrinsics.areEqual(this.headline, campaignLandingPageAccordion.headline)) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, campaignLandingPageAccordion.text)) {
            return this.isExpanded == campaignLandingPageAccordion.isExpanded;
        }
        return false;
    }

    public int hashCode() {
        // This folds the fields with multiplier 31. Boolean.hashCode gives 1231 for true and 1237
        // for false, so toggling isExpanded alone shifts the hash by 6.
        return (((this.headline.hashCode() * 31) + this.text.hashCode()) * 31) + Boolean.hashCode(this.isExpanded);
    }

    public String toString() {
        // The printed label is CampaignLandingPageAccordionUiModel rather than the class name.
        return "CampaignLandingPageAccordionUiModel(headline=" + this.headline + ", text=" + this.text + ", isExpanded=" + this.isExpanded + ")";
    }
}
