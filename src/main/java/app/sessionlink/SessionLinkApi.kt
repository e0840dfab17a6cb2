/*
 * Declares the Retrofit endpoint that posts a session link request as JSON and yields a call for
 * the response model.
 */
package app.sessionlink

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.idm.CreateSessionLinkRequestModel
import db.vendo.android.vendigator.data.net.models.idm.CreateSessionLinkResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * POST /self-impersonation/create-session-link (IDM).
 */
interface SessionLinkApi {
    @OptionalCall
    @POST("self-impersonation/create-session-link")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Retrofit only builds the Call here; the caller decides whether to execute or enqueue it.
     */
    fun createSessionLink(
        @Body request: CreateSessionLinkRequestModel
    ): Call<CreateSessionLinkResponseModel>
}
