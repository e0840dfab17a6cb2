/*
 * Retrofit declarations for two monitoring endpoints, both POST requests sending and accepting the
 * v3 vendor media type. One fetches a monitored trip for an id with an optional body and a
 * nullable result. The other submits a monitoring order under an order number and expects no
 * response body.
 */
package monitoring.api

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.UeberwachteReiseModel
import db.vendo.android.vendigator.data.net.models.UeberwachungsAuftragModel
import db.vendo.android.vendigator.data.net.models.UeberwachungswunschModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MonitoringApi {

    @Headers(
        "Content-Type: application/x.db.vendo.mob.reiseueberwachung.v3+json",
        "Accept: application/x.db.vendo.mob.reiseueberwachung.v3+json",
    )
    /**
     * The id is declared nullable, but Retrofit rejects a null path parameter with an
     * IllegalArgumentException when the call is built.
     */
    @POST("mob/ueberwachung/quameza/{id}")
    @OptionalCall
    fun getMonitoredTrip(
        @Path("id") rkUuid: String?,
        @Body ueberwachungswunsch: UeberwachungswunschModel?
    ): Call<UeberwachteReiseModel?>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.reiseueberwachung.v3+json",
        "Accept: application/x.db.vendo.mob.reiseueberwachung.v3+json",
    )
    @POST("mob/ueberwachung/auftrag/{auftragsnummer}")
    @OptionalCall
    fun createMonitoringOrder(
        @Path("auftragsnummer") auftragsnummer: String,
        @Body request: UeberwachungsAuftragModel
    ): Call<Unit>
}
