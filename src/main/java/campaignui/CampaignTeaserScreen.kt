package campaignui

import androidx.compose.runtime.Composable
import app.campaign.overview.InquiryStatus
import app.campaign.overview.TeaserViewModel

/** The campaign teasers (app.campaign.compose) under the package and argument names the booking confirmation uses. */
@Composable
internal fun CampaignTeaserScreen(
    teaserViewModel: TeaserViewModel,
    inquiryStatus: InquiryStatus,
    openBookingFlowAction: () -> Unit,
    campaignSelectedHackAction: (String) -> Unit,
) = app.campaign.compose.CampaignTeaserScreen(teaserViewModel, inquiryStatus, openBookingFlowAction, campaignSelectedHackAction)
