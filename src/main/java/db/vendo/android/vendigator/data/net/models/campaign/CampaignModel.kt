/*
 * Pairs a campaign's teaser with its landing page, and both are required.
 */
package db.vendo.android.vendigator.data.net.models.campaign

data class CampaignModel(
    val teaser: TeaserModel,
    val landingpage: LandingpageModel
)
