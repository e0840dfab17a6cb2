/*
 * Declares the HTTP contract for reading a customer account's CRM marketing offers and for posting
 * the customer's reaction to one of them. Both calls send and accept the same versioned vendor
 * media type, so a change to that version must be made in both header blocks.
 */
package net.valvitia

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.qcrm.KundenreaktionRequestModel
import db.vendo.android.vendigator.data.net.models.qcrm.MarketingAngebotModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for the customer-account CRM offers; both calls target one account identified
 * by the cyvinorId path segment.
 */
interface QcrmApi {
    @OptionalCall
    @Headers(
        "Content-Type: application/x.db.vendo.mob.crm.v1+json",
        "Accept: application/x.db.vendo.mob.crm.v1+json"
    )
    /**
     * The offer cap and the requested status go out as integer query parameters, so a status must
     * already be in numeric form when passed here.
     */
    @GET("mob/kundenkonten/{cyvinorId}/crm/marketingangebote")
    fun fetchMarketingOffers(
        @Path("cyvinorId") cyvinorId: String,
        @Query("maxAngebote") maxAngebote: Int,
        @Query("angefragterStatus") angefragterStatus: Int
    ): Call<List<MarketingAngebotModel>>

    @OptionalCall
    @Headers(
        "Content-Type: application/x.db.vendo.mob.crm.v1+json",
        "Accept: application/x.db.vendo.mob.crm.v1+json"
    )
    /**
     * The response type is Unit, so no response body is mapped to a model and callers only learn
     * whether the call succeeded.
     */
    @POST("mob/kundenkonten/{cyvinorId}/crm/kundenreaktion")
    fun sendCustomerReaction(
        @Path("cyvinorId") cyvinorId: String,
        @Body kundenreaktionRequestModel: KundenreaktionRequestModel
    ): Call<Unit>
}
