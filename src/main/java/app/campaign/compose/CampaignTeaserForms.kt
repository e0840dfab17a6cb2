package app.campaign.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.campaign.overview.InquiryStatus
import app.campaign.overview.TeaserViewModel

/**
 * The campaign teasers for Kotlin callers: the screen is written in compiled form (Java, with the composer
 * passed explicitly), so it is called with this composition's composer.
 */
@Composable
internal fun CampaignTeaserScreen(
    viewModel: TeaserViewModel,
    callContext: InquiryStatus,
    onMoreClicked: () -> Unit,
    onTeaserClicked: (String) -> Unit,
) = CampaignTeaserComposeKt.CampaignTeaserScreen(viewModel, callContext, onMoreClicked, onTeaserClicked, currentComposer, 0)
