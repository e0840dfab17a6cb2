/*
 * Retrofit declaration of a single POST endpoint that sends an order request as v2 vendor JSON and
 * reads back the response model.
 */
package solrenia

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.garderex.GarderexBestellanfrageModel
import db.vendo.android.vendigator.data.net.models.garderex.GarderexResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GarderexApi {
    @Headers(
        "Content-Type: application/x.db.vendo.mob.garderex.v2+json",
        "Accept: application/x.db.vendo.mob.garderex.v2+json",
    )
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/mob/garderex/bestellanfrage")
    @OptionalCall
    fun submitOrderRequest(
        @Body request: GarderexBestellanfrageModel,
    ): Call<GarderexResponseModel>
}
