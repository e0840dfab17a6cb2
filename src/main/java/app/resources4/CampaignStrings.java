package app.resources4;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the campaign overview screen (app.campaign.compose.CampaignOverviewScreen): toolbar and error pages.
 */
public abstract class CampaignStrings {
    public static final int toolbarTitle = R.string.campaignOverviewTitle;
    /** Content description of the toolbar's back icon. */
    public static final int toolbarTestTag = R.string.navigate_up;
    public static final int errorHeader = R.string.campaignOverviewErrorHeader;
    public static final int noCampaignsText = R.string.campaignOverviewNoCampaigns;
    public static final int gkErrorText = R.string.campaignOverviewGkError;
}
