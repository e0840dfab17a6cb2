/*
 * Action that reloads the campaign overview, passing true as the flag along with the stored
 * inquiry status value.
 */
package app.campaign.compose

import app.campaign.overview.CampaignOverviewViewModel
import app.campaign.overview.InquiryStatus

internal class SetFlagTrueAction(
    private val viewModel: CampaignOverviewViewModel,
    private val inquiryStatus: InquiryStatus,
) : () -> Unit {
    override fun invoke() = viewModel.loadCampaignOverview(true, inquiryStatus.status)
}
