/*
 * Immutable text block of a landing page. It holds an optional logo URL, headline, lead text,
 * sub-headline, bullet list, body text, a list of accordion sections and an optional voucher. It
 * serves as the infoTexts of CampaignLandingPageContent and nests CampaignLandingPageAccordion and
 * CampaignLandingPageVoucher values, so its equality descends into theirs. Both lists are stored
 * as raw List but returned as typed lists, so callers must pass lists of the matching element
 * types. New versions come from copy or copy$default, which recheck the required fields.
 */
package campaign.landing;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignLandingPageInformation {
    private final String logoUrl;
    private final String headline;
    private final String leadText;
    private final String subHeadline;
    /**
     * This is read back as List<String> by getBulletList. The constructor only checks that it is
     * non-null, so an empty list is accepted.
     */
    private final List bulletList;
    private final String contentText;
    /**
     * This is read back as List<CampaignLandingPageAccordion> by getAccordionUiModel.
     */
    private final List accordionUiModel;
    private final CampaignLandingPageVoucher voucher;

    /**
     * Six arguments are null-checked, and logoUrl and voucher are the only nullable ones, which is
     * why hashCode guards just those two. The lists are stored as passed, without a copy, so this
     * instance shares them with the caller.
     */
    public CampaignLandingPageInformation(String logoUrl, String headline, String leadText, String subHeadline, List bulletList, String contentText, List accordionUiModel, CampaignLandingPageVoucher voucher) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(leadText, "leadText");
        Intrinsics.checkNotNullParameter(subHeadline, "subHeadline");
        Intrinsics.checkNotNullParameter(bulletList, "bulletList");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(accordionUiModel, "accordionUiModel");
        this.logoUrl = logoUrl;
        this.headline = headline;
        this.leadText = leadText;
        this.subHeadline = subHeadline;
        this.bulletList = bulletList;
        this.contentText = contentText;
        this.accordionUiModel = accordionUiModel;
        this.voucher = voucher;
    }

    // Every argument whose bit is set in i is taken from the given instance instead.
    public static CampaignLandingPageInformation copy$default(CampaignLandingPageInformation campaignLandingPageInformation, String logoUrl, String headline, String leadText, String subHeadline, List bulletList, String contentText, List accordionUiModel, CampaignLandingPageVoucher voucher, int i, Object obj) {
        // Example: i = 128 keeps the voucher, so passing null for it has no effect. i = 255 sets
        // all eight bits and reproduces an equal instance.
        if ((i & 1) != 0) {
            logoUrl = campaignLandingPageInformation.logoUrl;
        }
        if ((i & 2) != 0) {
            headline = campaignLandingPageInformation.headline;
        }
        if ((i & 4) != 0) {
            leadText = campaignLandingPageInformation.leadText;
        }
        if ((i & 8) != 0) {
            subHeadline = campaignLandingPageInformation.subHeadline;
        }
        if ((i & 16) != 0) {
            bulletList = campaignLandingPageInformation.bulletList;
        }
        if ((i & 32) != 0) {
            contentText = campaignLandingPageInformation.contentText;
        }
        if ((i & 64) != 0) {
            accordionUiModel = campaignLandingPageInformation.accordionUiModel;
        }
        if ((i & 128) != 0) {
            voucher = campaignLandingPageInformation.voucher;
        }
        return campaignLandingPageInformation.copy(logoUrl, headline, leadText, subHeadline, bulletList, contentText, accordionUiModel, voucher);
    }

    public final CampaignLandingPageInformation copy(String logoUrl, String headline, String leadText, String subHeadline, List bulletList, String contentText, List accordionUiModel, CampaignLandingPageVoucher voucher) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(leadText, "leadText");
        Intrinsics.checkNotNullParameter(subHeadline, "subHeadline");
        Intrinsics.checkNotNullParameter(bulletList, "bulletList");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(accordionUiModel, "accordionUiModel");
        return new CampaignLandingPageInformation(logoUrl, headline, leadText, subHeadline, bulletList, contentText, accordionUiModel, voucher);
    }

    public final List<CampaignLandingPageAccordion> getAccordionUiModel() {
        return this.accordionUiModel;
    }

    public final List<String> getBulletList() {
        return this.bulletList;
    }

    public final String getContentText() {
        return this.contentText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignLandingPageInformation)) {
            return false;
        }
        CampaignLandingPageInformation campaignLandingPageInformation = (CampaignLandingPageInformation) obj;
        if (!Intrinsics.areEqual(this.logoUrl, campaignLandingPageInformation.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, campaignLandingPageInformation.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadText, campaignLandingPageInformation.leadText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subHeadline, campaignLandingPageInformation.subHeadline)) {
            return false;
        }
        // Lists compare with List.equals, which needs the same elements in the same order, so
        // reordering bullets or accordion sections makes two instances unequal.
        if (!Intrinsics.areEqual(this.bulletList, campaignLandingPageInformation.bulletList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentText, campaignLandingPageInformation.contentText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accordionUiModel, campaignLandingPageInformation.accordionUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucher, campaignLandingPageInformation.voucher)) {
            return false;
        }
        return true;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getLeadText() {
        return this.leadText;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public int hashCode() {
        String logoUrl = this.logoUrl;
        // This folds all eight fields in declaration order with multiplier 31. A null logoUrl or
        // voucher contributes 0, and each list contributes List.hashCode, which depends on element
        // order.
        return ((((((((((((((logoUrl == null ? 0 : logoUrl.hashCode()) * 31) + this.headline.hashCode()) * 31) + this.leadText.hashCode()) * 31) + this.subHeadline.hashCode()) * 31) + this.bulletList.hashCode()) * 31) + this.contentText.hashCode()) * 31) + this.accordionUiModel.hashCode()) * 31) + (this.voucher != null ? this.voucher.hashCode() : 0);
    }

    public final String getSubHeadline() {
        return this.subHeadline;
    }

    public final CampaignLandingPageVoucher getVoucher() {
        return this.voucher;
    }

    public String toString() {
        // The printed label is CampaignLandingPagInformationUiModel, so log searches need that
        // exact string.
        return "CampaignLandingPagInformationUiModel(logoUrl=" + this.logoUrl + ", headline=" + this.headline + ", leadText=" + this.leadText + ", subHeadline=" + this.subHeadline + ", bulletList=" + this.bulletList + ", contentText=" + this.contentText + ", accordionUiModel=" + this.accordionUiModel + ", voucher=" + this.voucher + ")";
    }
}
