package weltaro

import app.campaign.overview.InquiryStatus
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity

class CampaignSelectedHandler(
    private val fragment: WeltaroFragment,
    private val inquiryStatus: InquiryStatus,
) : (String) -> Unit
{
    override fun invoke(campaignId: String) {
        // The booking flow is prepared first; the cast below fails outside a WeldeRenActivity.
        fragment.prepareBookingFlow()
        val activity = fragment.activity as WeldeRenActivity

        activity.navigateToCampaignOverview(inquiryStatus, campaignId)
    }
}
