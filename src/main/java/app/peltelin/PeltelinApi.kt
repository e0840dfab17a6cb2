/*
 * Retrofit declarations for one customer account's participation status, a reduced status fetched
 * with an ETag, and enrolling in or leaving participation. Each method only builds an unexecuted
 * Call; the caller executes or enqueues it and handles the model types.
 */
package app.peltelin

import db.vendo.android.vendigator.data.net.models.peltelin.PeltelinModel
import db.vendo.android.vendigator.data.net.models.peltelin.PeltelinStatusDetailsMiniModel
import db.vendo.android.vendigator.data.net.models.peltelin.PeltelinStatusDetailsModel
import app.network.retrofit.OptionalCall
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every endpoint asks for the versioned peltelin media type and is marked as an optional call.
 */
interface PeltelinApi {
    /**
     * Retrofit URL-encodes cyvinorId as a path segment, so the value is passed raw.
     */
    @Headers("Accept: application/x.db.vendo.mob.peltelin.v1+json")
    @OptionalCall
    @GET("mob/kundenkonten/{cyvinorId}/bbStatus")
    fun getPeltelinStatus(
        @Path("cyvinorId") cyvinorId: String
    ): Call<PeltelinStatusDetailsModel>

    /**
     * When the ETag still matches, the server may answer 304, which lies outside 2xx, so Retrofit
     * reports that response as unsuccessful with no body.
     */
    @Headers("Accept: application/x.db.vendo.mob.peltelin.v1+json")
    @OptionalCall
    @GET("mob/kundenkonten/{cyvinorId}/bbStatusMini")
    fun getPeltelinStatusMini(
        @Path("cyvinorId") cyvinorId: String,
        @Header("If-None-Match") eTag: String
    ): Call<PeltelinStatusDetailsMiniModel>

    /**
     * Deleting and enrolling share one path; only the HTTP method decides between leaving and
     * joining.
     */
    @Headers("Accept: application/x.db.vendo.mob.peltelin.v1+json")
    @OptionalCall
    @DELETE("mob/kundenkonten/{cyvinorId}/bbTeilnahme")
    fun deletePeltelinEnrollment(
        @Path("cyvinorId") cyvinorId: String
    ): Call<PeltelinModel>

    /**
     * Enrollment sends no request body; the path id alone identifies the account.
     */
    @Headers("Accept: application/x.db.vendo.mob.peltelin.v1+json")
    @OptionalCall
    @POST("mob/kundenkonten/{cyvinorId}/bbTeilnahme")
    fun enrollPeltelin(
        @Path("cyvinorId") cyvinorId: String,
    ): Call<PeltelinModel>
}
