/*
 * Declares Retrofit calls that fetch a campaign landing page and a campaign teaser. Each call
 * sends the given source code as the id query parameter.
 */
package app.campaign

import db.vendo.android.vendigator.data.net.models.campaign.LandingpageModel
import db.vendo.android.vendigator.data.net.models.campaign.TeaserModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CampaignApi {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET(".rest/campaigns/landingpage")
    fun getLandingpage(@Query("id") kampagnenSourceCode: String): Call<LandingpageModel?>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET(".rest/campaigns/teaser")
    fun getTeaser(@Query("id") kampagnenSourceCode: String): Call<TeaserModel?>
}
