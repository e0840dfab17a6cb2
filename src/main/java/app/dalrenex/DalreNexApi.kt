/*
 * Declares the Retrofit endpoints for trips under mob/reisen: creating a trip, reading one
 * conditionally, deleting it, and sending or reading its alternatives. Retrofit builds the
 * implementation, and each method only returns a Call, so nothing is sent until the caller
 * executes or enqueues it. Every endpoint asks for the freiereisen v5 vendor media type in Accept,
 * and all but getTrip also declare it as Content-Type. The id path segment is filled from rkUuid,
 * so getTrip, deleteTrip and both alternatives calls address the trip by the same value.
 */
package app.dalrenex

import db.vendo.android.vendigator.data.net.models.freiereisen.AlternativeReiseModel
import db.vendo.android.vendigator.data.net.models.freiereisen.DalreNexAnlageObjektModel
import db.vendo.android.vendigator.data.net.models.freiereisen.DalreNexGetResponseModel
import db.vendo.android.vendigator.data.net.models.freiereisen.DalreNexModel
import db.vendo.android.vendigator.data.net.models.freiereisen.RekonstruktionsKontextModel

import app.network.retrofit.OptionalCall

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/** Freie-Reise-V5: Reisen anlegen/lesen/löschen, Alternativen. */
interface DalreNexApi {
    /** `POST mob/reisen` – Reise anlegen. */
    @OptionalCall
    @POST("mob/reisen")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.freiereisen.v5+json",
        "Accept: application/x.db.vendo.mob.freiereisen.v5+json",
    )
    /**
     * The request model is serialized as the body, and the response is parsed as DalreNexModel,
     * the same type updateAlternatives returns.
     */
    fun createTrip(@Body request: DalreNexAnlageObjektModel): Call<DalreNexModel>

    /**
     * `GET mob/reisen/{id}` – Reise lesen (ETag-conditional).
     *
     * @param eTag Optionaler ETag für bedingte Requests.
     */
    @OptionalCall
    @GET("mob/reisen/{id}")
    @Headers("Accept: application/x.db.vendo.mob.freiereisen.v5+json")
    fun getTrip(
        @Header("If-None-Match") eTag: String?,
        @Path("id") rkUuid: String,
        @Header("X-AddAnonToken") lornenoId: String,
    ): Call<DalreNexGetResponseModel>

    /** `DELETE mob/reisen/{id}` – Reise löschen. */
    @OptionalCall
    @DELETE("mob/reisen/{id}")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.freiereisen.v5+json",
        "Accept: application/x.db.vendo.mob.freiereisen.v5+json",
    )
    /**
     * Typed as Unit, so the caller gets no response model, only whether the call succeeded.
     */
    fun deleteTrip(@Path("id") rkUuid: String): Call<Unit>

    /** `PUT mob/reisen/{id}/alternativen` – Alternativen mit Rekonstruktionskontext anfragen. */
    @OptionalCall
    @HTTP(method = "PUT", path = "mob/reisen/{id}/alternativen", hasBody = true)
    @Headers(
        "Content-Type: application/x.db.vendo.mob.freiereisen.v5+json",
        "Accept: application/x.db.vendo.mob.freiereisen.v5+json",
    )
    fun updateAlternatives(
        @Path("id") rkUuid: String,
        @Body rekonstruktionsKontextModel: RekonstruktionsKontextModel,
    ): Call<DalreNexModel>

    /** `GET mob/reisen/{id}/alternativen` – Alternativen abfragen. */
    @OptionalCall
    @GET("mob/reisen/{id}/alternativen")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.freiereisen.v5+json",
        "Accept: application/x.db.vendo.mob.freiereisen.v5+json",
    )
    /**
     * This is the read-only counterpart to updateAlternatives on the same id, but it returns
     * AlternativeReiseModel instead of DalreNexModel.
     */
    fun getAlternatives(@Path("id") rkUuid: String): Call<AlternativeReiseModel>
}
