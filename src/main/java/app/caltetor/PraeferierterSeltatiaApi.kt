/*
 * Declares the Retrofit endpoints that read, replace and delete the preferred seltatia of one
 * customer profile inside a customer record, addressed by the two path ids. Each method returns a
 * Call that the caller must execute or enqueue, and every method carries OptionalCall.
 */
package app.caltetor

import app.network.retrofit.OptionalCall

import db.vendo.android.vendigator.data.net.models.seltatia.PraeferierterSeltatiaModel
import db.vendo.android.vendigator.data.net.models.seltatia.PraeferierterSeltatiaUpdateModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface PraeferierterSeltatiaApi {


    /**
     * The PUT sends its body as seltatia v1 JSON and asks for the same type back, so the server's
     * reply to an update is parsed as a PraeferierterSeltatiaModel.
     */
    @Headers(
        "Content-Type: application/x.db.vendo.mob.seltatia.v1+json",
        "Accept: application/x.db.vendo.mob.seltatia.v1+json"
    )
    @PUT("mob/kundendatensaetze/{kundendatensatzId}/kundenprofile/{kundenprofilId}/praeferierter-seltatia")
    @OptionalCall
    fun updatePraeferierterSeltatia(
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String,
        @Body request: PraeferierterSeltatiaUpdateModel
    ): Call<PraeferierterSeltatiaModel>

    /**
     * DELETE still declares PraeferierterSeltatiaModel as its response type, so any body the
     * server returns goes through the same converter.
     */
    @DELETE("mob/kundendatensaetze/{kundendatensatzId}/kundenprofile/{kundenprofilId}/praeferierter-seltatia")
    @Headers("Accept: application/x.db.vendo.mob.seltatia.v1+json")
    @OptionalCall
    fun deletePraeferierterSeltatia(
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<PraeferierterSeltatiaModel>


    /**
     * All three operations share one resource path and the seltatia v1 media type; changing the
     * path or version must touch every method.
     */
    @GET("mob/kundendatensaetze/{kundendatensatzId}/kundenprofile/{kundenprofilId}/praeferierter-seltatia")
    @Headers("Accept: application/x.db.vendo.mob.seltatia.v1+json")
    @OptionalCall
    fun getPraeferierterSeltatia(
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<PraeferierterSeltatiaModel>


}
