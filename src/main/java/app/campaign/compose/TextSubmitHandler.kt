/*
 * Handles a teaser selection by first logging the click with the inquiry status and then
 * navigating to the landing page for that id. Unlike the source-code path in the nav graph, this
 * navigation keeps the overview on the back stack.
 */
package app.campaign.compose

import androidx.navigation.NavController
import app.campaign.overview.CampaignOverviewViewModel
import app.campaign.overview.InquiryStatus
import campaign.landing.LandingPageRoute

internal class TextSubmitHandler(
    private val viewModel: CampaignOverviewViewModel,
    private val inquiryStatus: InquiryStatus,
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.trackTeaserClicked(it, inquiryStatus)
        navController.navigate(LandingPageRoute.LandingPage2.INSTANCE.withArgs(it))
    }
}
