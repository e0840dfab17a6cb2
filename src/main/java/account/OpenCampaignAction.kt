/*
 * Opens the given campaign id in the hosting MainActivity, passing the inquiry status fixed at
 * construction; the fragment must be attached to a MainActivity.
 */
package account

import app.campaign.overview.InquiryStatus
import db.vendo.android.vendigator.view.main.MainActivity

internal class OpenCampaignAction internal constructor(
    private val fragment: ProfileFragment,
    private val status: InquiryStatus
) : (String) -> Unit {

    override fun invoke(campaignId: String) {
        (fragment.activity as MainActivity).openCampaign(
            status,
            campaignId
        )
    }
}
