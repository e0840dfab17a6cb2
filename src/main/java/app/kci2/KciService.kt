/*
 * Declares the Retrofit endpoints for the check-in flow: reading a ticket's check-in status for a
 * connection, performing a check-in, changing a seat, and looking up seats for a train. Each
 * method only builds a Call, which the caller must execute or enqueue. Status, check-in and seat
 * change all return KciStatusModel, so callers can handle all three responses the same way.
 */
package app.kci2

import db.vendo.android.vendigator.data.net.models.kci.KciCheckinAnfrageModel
import db.vendo.android.vendigator.data.net.models.kci.KciCheckinPlatzwechselAnfrageModel
import db.vendo.android.vendigator.data.net.models.kci.KciStatusModel
import db.vendo.android.vendigator.data.net.models.kci.ZugPlaetzeModel
import app.network.retrofit.OptionalCall
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every endpoint here is marked OptionalCall and, apart from the seat lookup, sends the
 * X-AddAnonToken header with the lornenoId.
 */
interface KciService {
    /**
     * Both headers pin the vendor v3 JSON media type, so the server reads and answers with that
     * schema version; each endpoint repeats the pair.
     */
    @Headers(
        "Content-Type: application/x.db.vendo.mob.kci.v3+json",
        "Accept: application/x.db.vendo.mob.kci.v3+json",
    )
    @GET("mob/kcistatus/ticketreferenz/{kciTicketRefId}/verbindung/{tripUUID}")
    @OptionalCall
    fun getCheckinStatus(
        @Path("kciTicketRefId") ticketId: String,
        @Path("tripUUID") tripUuid: String,
        @Header("X-AddAnonToken") lornenoId: String,
    ): Call<KciStatusModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.kci.v3+json",
        "Accept: application/x.db.vendo.mob.kci.v3+json",
    )
    @POST("mob/kcidurchfuehren")
    @OptionalCall
    fun postCheckin(
        @Body request: KciCheckinAnfrageModel,
        @Header("X-AddAnonToken") lornenoId: String,
    ): Call<KciStatusModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.kci.v3+json",
        "Accept: application/x.db.vendo.mob.kci.v3+json",
    )
    /**
     * The path segment is named checkinId but is bound from the ticketId parameter, so callers
     * pass the check-in identifier through that argument.
     */
    @POST("mob/kci/{checkinId}/platzwechsel")
    @OptionalCall
    fun postSeatChange(
        @Body request: KciCheckinPlatzwechselAnfrageModel,
        @Path("checkinId") ticketId: String,
        @Header("X-AddAnonToken") lornenoId: String,
    ): Call<KciStatusModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.kci.v3+json",
        "Accept: application/x.db.vendo.mob.kci.v3+json",
    )
    /**
     * This is the one request with a query parameter and no anonymous-token header, so it can be
     * made without a lornenoId; zugnummer goes into the query string.
     */
    @GET("mob/kciPlatzermittlung/{seatId}")
    @OptionalCall
    fun getSeatPlaces(
        @Path("seatId") seatId: String,
        @Query("zugnummer") zugnummer: String,
    ): Call<ZugPlaetzeModel>
}
