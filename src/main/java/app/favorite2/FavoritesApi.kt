/*
 * Retrofit interface for the favorites of one customer record, reached under
 * mob/kundendatensatz/{kundendatensatzId}/favoriten. It offers list, update, create and delete
 * calls, and each one returns a Call of a list of FavoritModel. Every call sends the same
 * versioned favorites media type as both Content-Type and Accept.
 */
package app.favorite2

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.favoriten.FavoritCreateModel
import db.vendo.android.vendigator.data.net.models.favoriten.FavoritModel
import db.vendo.android.vendigator.data.net.models.favoriten.FavoritUpdateModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FavoritesApi {

    /**
     * eTag goes into If-None-Match, so under standard HTTP the server can answer 304 without a
     * body when the list is unchanged.
     */
    @Headers("Content-Type: application/x.db.vendo.mob.favoriten.v1+json", "Accept: application/x.db.vendo.mob.favoriten.v1+json")
    @OptionalCall
    @GET("mob/kundendatensatz/{kundendatensatzId}/favoriten")
    fun getFavorites(@Header("If-None-Match") eTag: String, @Path("kundendatensatzId") kundendatensatzId: String): Call<List<FavoritModel>>

    /**
     * Replaces the favorite named by favoritId with the request body.
     */
    @Headers("Content-Type: application/x.db.vendo.mob.favoriten.v1+json", "Accept: application/x.db.vendo.mob.favoriten.v1+json")
    @OptionalCall
    @PUT("mob/kundendatensatz/{kundendatensatzId}/favoriten/{favoritId}")
    fun updateFavorite(@Path("kundendatensatzId") kundendatensatzId: String, @Path("favoritId") favoritId: String, @Body request: FavoritUpdateModel): Call<List<FavoritModel>>

    /**
     * Creation takes no favoritId path segment; only the record id and the body are sent.
     */
    @Headers("Content-Type: application/x.db.vendo.mob.favoriten.v1+json", "Accept: application/x.db.vendo.mob.favoriten.v1+json")
    @OptionalCall
    @POST("mob/kundendatensatz/{kundendatensatzId}/favoriten")
    fun createFavorite(@Path("kundendatensatzId") kundendatensatzId: String, @Body request: FavoritCreateModel): Call<List<FavoritModel>>

    /**
     * Sends no body, yet it is declared to return a favorites list like the other calls.
     */
    @Headers("Content-Type: application/x.db.vendo.mob.favoriten.v1+json", "Accept: application/x.db.vendo.mob.favoriten.v1+json")
    @OptionalCall
    @DELETE("mob/kundendatensatz/{kundendatensatzId}/favoriten/{favoritId}")
    fun deleteFavorite(@Path("kundendatensatzId") kundendatensatzId: String, @Path("favoritId") favoritId: String): Call<List<FavoritModel>>
}
