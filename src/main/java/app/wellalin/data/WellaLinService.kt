/*
 * Declares two Retrofit POST endpoints that send a request model as the body and return an
 * unexecuted Call, so the caller chooses to run it synchronously or asynchronously.
 */
package app.wellalin.data

import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAbfahrtAnfrageModel
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAbfahrtModel
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAnkunftAnfrageModel
import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAnkunftModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WellaLinService {

    /**
     * Both headers use the same versioned vendor media type, so request and response must follow
     * that version's schema. The two endpoints differ only in path and model types.
     */
    @Headers(
        "Content-Type: application/x.db.vendo.mob.bahnhofstafeln.v2+json",
        "Accept: application/x.db.vendo.mob.bahnhofstafeln.v2+json"
    )
    @POST("mob/jalledor/abfahrt")
    fun departures(@Body request: JalledorAbfahrtAnfrageModel): Call<JalledorAbfahrtModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.bahnhofstafeln.v2+json",
        "Accept: application/x.db.vendo.mob.bahnhofstafeln.v2+json"
    )
    @POST("mob/jalledor/ankunft")
    fun arrivals(@Body request: JalledorAnkunftAnfrageModel): Call<JalledorAnkunftModel>

}
