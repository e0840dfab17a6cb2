package app.jallario

import db.vendo.android.vendigator.data.net.models.JallarioLoeschenAntwortModel

import app.network.retrofit.OptionalCall
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Path

interface JallarioApi {

    /**
     * The Accept header pins the v2 response shape parsed into JallarioLoeschenAntwortModel;
     * cyvinorId is URL-encoded into the path by Retrofit.
     */
    @Headers("Accept: application/x.db.vendo.mob.jallario.v2+json")
    @DELETE("mob/privatkunden/{cyvinorId}")
    @OptionalCall
    fun deleteAccount(
        @Path("cyvinorId") cyvinorId: String
    ): Call<JallarioLoeschenAntwortModel>

}
