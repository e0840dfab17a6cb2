/*
 * Retrofit GET for stammdaten of one sdtyp type, optionally sending an ETag for a conditional
 * request.
 */
package app.loader

import db.vendo.android.vendigator.data.net.models.stammdaten.StammdatenModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface StammdatenApi {

    /**
     * A null eTag makes Retrofit omit If-None-Match.
     */
    @Headers("Accept: application/x.db.vendo.mob.stammdaten.v5+json")
    @GET("mob/stammdaten")
    fun fetchStammdaten(
        @Header("If-None-Match") eTag: String?,
        @Query("sdtyp") stammdatenTyp: String,
    ): Call<StammdatenModel>

}
