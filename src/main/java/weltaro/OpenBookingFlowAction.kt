package weltaro

import app.campaign.overview.InquiryStatus
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity

class OpenBookingFlowAction(
    private val fragment: WeltaroFragment,
    private val inquiryStatus: InquiryStatus,
) : () -> Unit
{
    override fun invoke() {
        // The booking flow is prepared before navigating to the campaign overview.
        fragment.prepareBookingFlow()
        // The cast throws unless the fragment is hosted in a WeldeRenActivity.
        val activity = fragment.activity as WeldeRenActivity
        activity.navigateToCampaignOverview(inquiryStatus)
    }
}
