/*
 * Declares two Retrofit calls for sharing connections: a POST that sends a VerbindungModel and
 * returns a CaltaTraResponseModel, and a GET that loads a VerbindungModel by its id. Both calls
 * send and accept the same versioned media type, which is built from the companion constants.
 */
package api.verbindung

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.caltatra.VerbindungModel
import db.vendo.android.vendigator.data.net.models.caltatra.CaltaTraResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit-Interface für den Zugriff auf Verbindung-API.
 */
interface VerbindungApi {

    /**
     * The request and response bodies use one media type, so changing it affects both directions
     * of both calls.
     */
    @Headers(
        "Content-Type: $MIME_VERBINDUNG_TEILEN",
        "Accept: $MIME_VERBINDUNG_TEILEN"
    )
    @POST("mob/angebote/verbindung/teilen")
    @OptionalCall(isOptional = true)
    fun shareVerbindung(@Body verbindungsDaten: VerbindungModel): Call<CaltaTraResponseModel>

    @Headers(
        "Content-Type: $MIME_VERBINDUNG_TEILEN",
        "Accept: $MIME_VERBINDUNG_TEILEN"
    )
    /**
     * Retrofit puts vbid into the path URL-encoded, since the Path annotation does not set
     * encoded.
     */
    @GET("mob/angebote/verbindung/{vbid}")
    @OptionalCall(isOptional = true)
    fun getVerbindung(@Path("vbid") vbid: String): Call<VerbindungModel>


    /**
     * These must be const values because annotation arguments have to be compile-time constants.
     * Changing MIME_VERSION_1 changes the headers of both calls.
     */
    companion object {
        const val MIME_VERSION_1 = "v1"
        const val MIME_VERBINDUNG_TEILEN =
            "application/x.db.vendo.mob.caltatra.$MIME_VERSION_1+json"
    }
}
