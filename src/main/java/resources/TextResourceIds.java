package resources;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the closing "more teasers" card of the campaign teaser list.
 */
public abstract class TextResourceIds {
    public static final int more_teasers_title = R.string.campaignTeaserMoreTitle;
    public static final int more_teasers_text = R.string.campaignTeaserMoreText;
    /** Badge of a redeemed voucher and a voucher's validity (app.campaign3.CountdownText, LandingPageMapper). */
    public static final int laendercampaign_teaser_badge_fertigviatickets = R.string.campaignBadgeRedeemed;
    public static final int voucher_validity_period = R.string.campaignVoucherValidityPeriod;
}
