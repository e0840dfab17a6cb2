/*
 * Declares the business-customer validation call for one profile of an account. It comes in an
 * authenticated form and an unauthenticated form, which POST the same path with the same v6 media
 * type and request body.
 */
package app.cyvinor.api

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.cyvinor.GeschaeftskundenKontextHolderModel
import db.vendo.android.vendigator.data.net.models.cyvinor.GeschaeftskundendatenAnfrageModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface BusinessCustomerApi {

    @POST("mob/kundenkonten/{cyvinorId}/kundenprofil/{kundenprofilId}/geschaeftskunde/validierung")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    /**
     * The token is sent verbatim as the Authorization header, so any scheme prefix must already be
     * part of the string.
     */
    fun validateBusinessCustomer(
        @Header("Authorization") token: String,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundenprofilId") kundenprofilId: String,
        @Body body: GeschaeftskundendatenAnfrageModel
    ): Call<GeschaeftskundenKontextHolderModel>

    @OptionalCall
    @POST("mob/kundenkonten/{cyvinorId}/kundenprofil/{kundenprofilId}/geschaeftskunde/validierung")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    fun validateBusinessCustomerNoAuth(
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundenprofilId") kundenprofilId: String,
        @Body body: GeschaeftskundendatenAnfrageModel
    ): Call<GeschaeftskundenKontextHolderModel>
}
