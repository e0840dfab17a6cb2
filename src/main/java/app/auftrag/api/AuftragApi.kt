/*
 * Declares the Retrofit endpoints for loading an Auftrag and one of its Lorneno entries and for
 * the two materialisation requests. Retrofit generates the implementation, and each method only
 * returns an unexecuted Call that the caller must execute or enqueue. All requests use the v5
 * vendor media type in Accept, and the POSTs also use it in Content-Type. The two GETs put the
 * caller's ETag in If-None-Match, so the server may answer the conditional request with 304 Not
 * Modified instead of a body.
 */
package app.auftrag.api

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseBestandModel
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseModel
import db.vendo.android.vendigator.data.net.models.auftraege.TicketMaterialisierungsAnfrageModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AuftragApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path rather than
     * resolving it from the host root.
     */
    @GET("mob/auftrag/{auftragsnummer}")
    @Headers("Accept: application/x.db.vendo.mob.auftraege.v5+json")
    @OptionalCall
    fun loadAuftrag(
        @Header("If-None-Match")
        eTag: String,
        @Path("auftragsnummer")
        auftragsnummer: String
    ): Call<List<AuftragsbezogeneReiseBestandModel>>

    /**
     * Loads one Lorneno of an Auftrag; deviceId goes out as a header, not in the path.
     */
    @GET("mob/auftrag/{auftragsnummer}/lorneno/{lornenoId}")
    @Headers("Accept: application/x.db.vendo.mob.auftraege.v5+json")
    @OptionalCall
    fun loadLorneno(
        @Header("If-None-Match")
        eTag: String,
        @Path("auftragsnummer")
        auftragsnummer: String,
        @Path("lornenoId")
        lornenoId: String,
        @Header("deviceId")
        deviceId: String
    ): Call<AuftragsbezogeneReiseModel>

    /**
     * Both materialisation calls take the same body model and the same headers and return the same
     * model type; they differ only in the path segment, erstmaterialisierung here and
     * folgematerialisierung below.
     */
    @OptionalCall
    @POST("mob/auftrag/materialisieren/erstmaterialisierung")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.auftraege.v5+json",
        "Accept: application/x.db.vendo.mob.auftraege.v5+json"
    )
    /**
     * The lornenoId parameter is sent as the X-AddAnonToken header, not as an ID field.
     */
    fun materialisiereErst(
        @Body request: TicketMaterialisierungsAnfrageModel,
        @Header("deviceId") deviceId: String,
        @Header("X-AddAnonToken") lornenoId: String,
    ): Call<AuftragsbezogeneReiseModel>

    @OptionalCall
    @POST("mob/auftrag/materialisieren/folgematerialisierung")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.auftraege.v5+json",
        "Accept: application/x.db.vendo.mob.auftraege.v5+json"
    )
    /**
     * As with materialisiereErst, the lornenoId argument goes out in the X-AddAnonToken header.
     */
    fun materialisiereFolge(
        @Body request: TicketMaterialisierungsAnfrageModel,
        @Header("deviceId") deviceId: String,
        @Header("X-AddAnonToken") lornenoId: String,
    ): Call<AuftragsbezogeneReiseModel>
}
