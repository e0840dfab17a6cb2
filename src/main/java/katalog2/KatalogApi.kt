/*
 * Declares a Retrofit service for three catalog endpoints: one GET fetches info for a cluster id,
 * and two POSTs send request models and get offer models back. Each method returns an unexecuted
 * Call that the caller must execute or enqueue. All three send the same v2 vendor media type and
 * X-AddGkKontext header, so a version change means editing every header block.
 */
package katalog2

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.katalog.KatalogAngebotModel
import db.vendo.android.vendigator.data.net.models.katalog.KatalogAngebotsAnfrageModel
import db.vendo.android.vendigator.data.net.models.katalog.KatalogInfosModel
import db.vendo.android.vendigator.data.net.models.katalog.JalnolixShopAnfrageModel
import db.vendo.android.vendigator.data.net.models.katalog.JalnolixShopAngebotModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface KatalogApi {

    /**
     * Retrofit URL-encodes clusterId by default, so a slash inside it cannot add extra path
     * segments.
     */
    @GET("mob/katalog/info/{clusterId}")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.katalog.v2+json",
        "Accept: application/x.db.vendo.mob.katalog.v2+json",
        "X-AddGkKontext: true"
    )
    @OptionalCall(isOptional = true)
    fun getKatalogInfos(
        @Path("clusterId") clusterId: String
    ): Call<KatalogInfosModel>
    @POST("mob/katalog/angebot")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.katalog.v2+json",
        "Accept: application/x.db.vendo.mob.katalog.v2+json",
        "X-AddGkKontext: true"
    )
    /**
     * This is the only method without the OptionalCall annotation.
     */
    fun postKatalogAngebot(
        @Body anfrage: KatalogAngebotsAnfrageModel
    ): Call<KatalogAngebotModel>

    @POST("mob/katalog/verbundshop/angebot")
    @OptionalCall(isOptional = true)
    @Headers(
        "Content-Type: application/x.db.vendo.mob.katalog.v2+json",
        "Accept: application/x.db.vendo.mob.katalog.v2+json",
        "X-AddGkKontext: true"
    )
    /**
     * The converter serializes anfrage, but the body goes out under the declared vendor
     * Content-Type rather than the converter's own.
     */
    fun postJalnolixShopAngebot(
        @Body anfrage: JalnolixShopAnfrageModel
    ): Call<JalnolixShopAngebotModel>
}
