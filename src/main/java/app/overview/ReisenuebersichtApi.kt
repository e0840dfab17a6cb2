/*
 * Declares a Retrofit endpoint that fetches the journey overview list as UebersichtsListModel,
 * with a version-specific Accept header.
 */
package app.overview

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.reisenuebersicht.UebersichtsListModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface ReisenuebersichtApi {
    /**
     * The eTag goes out as If-None-Match, so the server may answer 304 Not Modified; Retrofit
     * leaves out the query parameter when kundenprofilId is null.
     */
    @OptionalCall
    @Headers("Accept: application/x.db.vendo.mob.reisenuebersicht.v4+json")
    @GET("mob/reisenuebersicht")
    fun getReisenuebersicht(
        @Header("If-None-Match") eTag: String,
        @Query("kundenprofilId") kundenprofilId: String?
    ): Call<UebersichtsListModel>
}
