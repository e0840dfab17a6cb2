/*
 * Declares a Retrofit POST to mob/appversion/check that sends the request model as its body, with
 * a versioned vendor media type for both request and response. The Call<Unit> return gives callers
 * no parsed body.
 */
package app.versioncheck.data

import db.vendo.android.vendigator.data.net.models.VersionCheckAnfrageModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface VersionCheckApi {
    @Headers(
        "Content-Type: application/x.db.vendo.mob.versioncheck.v2+json",
        "Accept: application/x.db.vendo.mob.versioncheck.v2+json"
    )
    @POST("mob/appversion/check")
    fun checkVersion(@Body anfrage: VersionCheckAnfrageModel): Call<Unit>
}
