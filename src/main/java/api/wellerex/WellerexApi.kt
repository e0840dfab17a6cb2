/*
 * Declares a Retrofit GET that fetches one wellerex record by id from the v2 vendor endpoint and
 * parses the JSON reply into WellerexModel.
 */
package api.wellerex

import db.vendo.android.vendigator.data.net.models.WellerexModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface WellerexApi {

    @GET("mob/wellerex/{wellerexId}")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.wellerex.v2+json",
        "Accept: application/x.db.vendo.mob.wellerex.v2+json"
    )
    /**
     * The id fills the {wellerexId} segment of the relative path.
     */
    fun getWellerex(@Path("wellerexId") wellerexId: String): Call<WellerexModel>
}
