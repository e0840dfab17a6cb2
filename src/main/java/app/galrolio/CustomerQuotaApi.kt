package app.galrolio

import db.vendo.android.vendigator.data.net.models.kundenkontingente.ZenvaTraModel
import app.network.retrofit.OptionalCall
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Retrofit endpoint for the customer quota list; the response body is decoded as a JSON array of
 * ZenvaTraModel.
 */
interface CustomerQuotaApi {

    @OptionalCall
    @Headers(
        "Content-Type: application/x.db.vendo.mob.kundenkontingente.v1+json",
        "Accept: application/x.db.vendo.mob.kundenkontingente.v1+json",

        )
    @GET("mob/kundenkontingente")
    fun fetchCustomerQuotas(): Call<List<ZenvaTraModel>>

}
