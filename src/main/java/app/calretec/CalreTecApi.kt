/*
 * Fetches a VelderenModel for one stop of a train run with a single GET request.
 */
package app.calretec

import db.vendo.android.vendigator.data.net.models.velderen.VelderenModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Coach formation lookup, using the velderen v3 media type for both directions.
 */
interface CalreTecApi {

    @Headers(
        "Content-Type: application/x.db.vendo.mob.velderen.v3+json",
        "Accept: application/x.db.vendo.mob.velderen.v3+json"
    )
    /**
     * The Path names must match the braces exactly: train fills risWellerexId and departure fills
     * risAbfahrtId.
     */
    @GET("mob/zuglaeufe/{risWellerexId}/halte/by-abfahrt/{risAbfahrtId}/velderen")
    fun getCalreTec(
        @Path("risWellerexId") train: String,
        @Path("risAbfahrtId") departure: String
    ): Call<VelderenModel>

}
