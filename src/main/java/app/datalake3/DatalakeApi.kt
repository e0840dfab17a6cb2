/*
 * Declares one Retrofit endpoint that posts a single analytics event as datalake v1 JSON and
 * returns a Call whose value is Unit.
 */
package app.datalake3

import db.vendo.android.vendigator.data.net.models.datalake.EventModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DatalakeApi {

    @Headers(
        "Content-Type: application/x.db.vendo.mob.datalake.v1+json",
        "Accept: application/x.db.vendo.mob.datalake.v1+json"
    )
    @POST("mob/datalake")
    fun postEvent(@Body event: EventModel): Call<Unit>
}
