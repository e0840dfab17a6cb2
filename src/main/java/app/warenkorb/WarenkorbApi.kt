/*
 * Declares Retrofit calls on a Warenkorb: creating one, reading it by warenkorbId, and changing
 * its positions, seats, payment type and Velvilix entry. Every call sends and accepts the same
 * versioned vendor JSON media type, defined once below.
 */
package app.warenkorb

import db.vendo.android.vendigator.data.net.models.warenkorb.VelvilixRequestModel
import db.vendo.android.vendigator.data.net.models.warenkorb.PositionenZumLoeschenModel
import db.vendo.android.vendigator.data.net.models.warenkorb.SitzplatzUpdateRequestModel
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbCreationRequestModel
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbModel
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbResponseModel
import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbUpdateRequestModel
import db.vendo.android.vendigator.data.net.models.warenkorb.ZahlungsartRequestModel

import app.network.retrofit.OptionalCall
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface WarenkorbApi {

    @Headers(
        "Content-Type: $WARENKORB_VENDO_MEDIA_TYPE",
        "Accept: $WARENKORB_VENDO_MEDIA_TYPE",
        "X-AddGkKontext: true"
    )
    @PATCH("mob/warenkorb/{warenkorbId}")
     fun updateWarenkorb(
        @Path(WARENKORB_ID) warenkorbId: String,
        @Body warenkorbModel: WarenkorbUpdateRequestModel
    ): Call<WarenkorbResponseModel>

    @Headers(
        "Content-Type: $WARENKORB_VENDO_MEDIA_TYPE",
        "Accept: $WARENKORB_VENDO_MEDIA_TYPE",
        "X-AddGkKontext: true"
    )
    /**
     * Positions are removed with a PATCH body sent to the /delete sub-path, not with an HTTP
     * DELETE.
     */
    @PATCH("mob/warenkorb/{warenkorbId}/delete")
     fun updateWarenkorbCancel(
        @Path(WARENKORB_ID) warenkorbId: String,
        @Body position: PositionenZumLoeschenModel
    ): Call<WarenkorbResponseModel>

    @Headers(
        "Content-Type: $WARENKORB_VENDO_MEDIA_TYPE",
        "Accept: $WARENKORB_VENDO_MEDIA_TYPE",
        "X-AddGkKontext: true"
    )
    /**
     * This is the only GET, and it yields a WarenkorbModel; every other call here yields a
     * WarenkorbResponseModel.
     */
    @GET("mob/warenkorb/{warenkorbId}")
     fun getWarenkorb(@Path(WARENKORB_ID) warenkorbId: String): Call<WarenkorbModel>

    @Headers(
        "Content-Type: $WARENKORB_VENDO_MEDIA_TYPE",
        "Accept: $WARENKORB_VENDO_MEDIA_TYPE",
        "X-AddGkKontext: true"
    )
    /**
     * This call posts to the base path without an id; all the other calls address an existing
     * warenkorbId.
     */
    @POST("mob/warenkorb")
     fun postNeuerWarenkorb(@Body bestellungsinformationen: WarenkorbCreationRequestModel): Call<WarenkorbResponseModel>

    @OptionalCall
    @Headers(
        "Content-Type: $WARENKORB_VENDO_MEDIA_TYPE",
        "Accept: $WARENKORB_VENDO_MEDIA_TYPE",
    )
    /**
     * This is a POST to a sub-path, yet it returns the same WarenkorbResponseModel as the PATCH
     * updates.
     */
    @POST("mob/warenkorb/{warenkorbId}/velvilix")
    fun addVelvilix(
        @Path(WARENKORB_ID) warenkorbId: String,
        @Body velvilix: VelvilixRequestModel
    ): Call<WarenkorbResponseModel>

    @Headers(
        "Content-Type: $WARENKORB_VENDO_MEDIA_TYPE",
        "Accept: $WARENKORB_VENDO_MEDIA_TYPE",
        "X-AddGkKontext: true"
    )
    /**
     * The SitzplatzUpdateRequestModel goes to its own /platzauswahl sub-path, separate from the
     * general update on the base path.
     */
    @PATCH("mob/warenkorb/{warenkorbId}/platzauswahl")
     fun updatePlatzauswahl(
        @Path(WARENKORB_ID) warenkorbId: String,
        @Body bestellungsinformationen: SitzplatzUpdateRequestModel
    ): Call<WarenkorbResponseModel>

    /**
     * Like addVelvilix, this call is marked with OptionalCall and leaves out the X-AddGkKontext
     * header.
     */
    @OptionalCall
    @Headers(
        "Content-Type: $WARENKORB_VENDO_MEDIA_TYPE",
        "Accept: $WARENKORB_VENDO_MEDIA_TYPE"
    )
    @POST("mob/warenkorb/{warenkorbId}/zahlungsart")
     fun updateZahlungsart(
        @Path(WARENKORB_ID) warenkorbId: String,
        @Body bestellungsinformationen: ZahlungsartRequestModel
    ): Call<WarenkorbResponseModel>

}

/**
 * This must match the {warenkorbId} placeholder in every path above. As a compile-time const it
 * can be used inside annotations.
 */
private const val WARENKORB_ID = "warenkorbId"
/**
 * Used in both Content-Type and Accept on all seven calls, so changing the version here changes it
 * for every endpoint.
 */
private const val WARENKORB_VENDO_MEDIA_TYPE = "application/x.db.vendo.mob.warenkorb.v7+json"
