/*
 * Action that reloads the campaign overview, passing false as the flag along with the stored
 * inquiry status value.
 */
package app.campaign.compose

import app.campaign.overview.CampaignOverviewViewModel
import app.campaign.overview.InquiryStatus

internal class SetFlagFalseAction(
    private val viewModel: CampaignOverviewViewModel,
    private val inquiryStatus: InquiryStatus,
) : () -> Unit {
    override fun invoke() = viewModel.loadCampaignOverview(false, inquiryStatus.status)
}
