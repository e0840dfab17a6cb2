/*
 * Retrofit interface that builds a GET request to mob/mehrfahrtenkarten. It sends verbraucht and
 * tarifgeber as query parameters, for example verbraucht=false. Both Content-Type and Accept use
 * the versioned vendor JSON media type.
 */
package app.mfk2

import db.vendo.android.vendigator.data.net.models.mfk.MehrfahrtenkarteModel
import app.network.retrofit.OptionalCall
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MfkApi {

    @GET("mob/mehrfahrtenkarten")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.mfk.v1+json",
        "Accept: application/x.db.vendo.mob.mfk.v1+json",
    )
    @OptionalCall
    fun fetchMehrfahrtenkarten(
        @Query("verbraucht") verbraucht: Boolean,
        @Query("tarifgeber") tarifgeber: String,
    ): Call<List<MehrfahrtenkarteModel>>

}
