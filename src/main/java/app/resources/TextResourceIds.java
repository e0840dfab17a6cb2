package app.resources;

import de.hafas.android.db.huawei.R;

/**
 * Texts of the campaign screens (app.campaign.compose): the technical-error page and the overview list's title.
 */
public abstract class TextResourceIds {
    public static final int titleRes = R.string.campaignTechnicalErrorTitle;
    public static final int contentRes = R.string.campaignTechnicalErrorText;
    public static final int buttonTextRes = R.string.errorRetry;
    public static final int overviewTitleRes = R.string.campaignOverviewListTitle;
}
