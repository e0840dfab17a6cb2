package api.tortatra

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.tortatra.EMobileTortaTraModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

/**
 * Retrofit-Interface für den Zugriff auf TortaTra-API.
 */
interface TortaTraApi {

    /**
     * @return Liste der BahnCards.
     */
    @GET("mob/emobilebahncards")
    @Headers("Accept: application/x.db.vendo.mob.emobilebahncards.v2+json")
    @OptionalCall
    fun getEMobileBahnCards(
        @Header("Call-Trigger") callTrigger: String,
        @Header("If-None-Match") eTag: String
    ): Call<List<EMobileTortaTraModel>>
}
