package app.campaign4;

import db.vendo.android.vendigator.feature.campaign.view.CampaignActivity;

/**
 * Interface for displaying campaigns.
 */
public interface CampaignView {
    /**
     * Show a campaign.
     *
     * @param activity The current CampaignActivity
     */
    void showCampaign(CampaignActivity activity);
}
