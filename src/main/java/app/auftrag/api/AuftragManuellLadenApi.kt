/*
 * Declares the Retrofit POST endpoints for manually loading an Auftrag by its number. Each call
 * sends its own request model as the body, with the v5 vendor media type in both Content-Type and
 * Accept. Every path starts with a slash, so Retrofit resolves it from the host root of the base
 * URL and drops any path the base URL carries.
 */
package app.auftrag.api

import db.vendo.android.vendigator.data.net.models.auftraege.AuftragManuellLadenAnfrageModel
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragManuellLadenBestandAnfrageModel
import db.vendo.android.vendigator.data.net.models.auftraege.ManuellGeladeneAuftragsbezogeneReiseBestandModel
import db.vendo.android.vendigator.data.net.models.auftraege.ManuellGeladenerAuftragModel
import db.vendo.android.vendigator.data.net.models.auftraege.ManuellGeladenerNVSAuftragModel
import db.vendo.android.vendigator.data.net.models.auftraege.NVSAuftragManuellLadenAnfrageModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AuftragManuellLadenApi {
    @POST("/mob/auftrag/{auftragsnummer}/manuellLaden/bestand")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.auftraege.v5+json",
        "Accept: application/x.db.vendo.mob.auftraege.v5+json"
    )
    /**
     * The If-None-Match header carries the caller's ETag, so the server may reply 304 Not Modified
     * when nothing has changed; otherwise the reply is a list of Bestand models.
     */
    fun loadManuellBestand(
        @Path("auftragsnummer")
        auftragsnummer: String,
        @Body
        request: AuftragManuellLadenBestandAnfrageModel,
        @Header("If-None-Match")
        eTag: String,
    ): Call<List<ManuellGeladeneAuftragsbezogeneReiseBestandModel>>

    @POST("/mob/auftrag/{auftragsnummer}/manuellLaden/nvs")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.auftraege.v5+json",
        "Accept: application/x.db.vendo.mob.auftraege.v5+json"
    )
    /**
     * Like loadManuellBestand, this call is conditional on the ETag, but it returns a single NVS
     * model rather than a list.
     */
    fun loadManuellNvs(
        @Path("auftragsnummer")
        auftragsnummer: String,
        @Body
        request: NVSAuftragManuellLadenAnfrageModel,
        @Header("If-None-Match")
        eTag: String
    ): Call<ManuellGeladenerNVSAuftragModel>

    @POST("/mob/auftrag/{auftragsnummer}/manuellLaden")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.auftraege.v5+json",
        "Accept: application/x.db.vendo.mob.auftraege.v5+json"
    )
    /**
     * Unlike the two calls above, this one sends no ETag, so it is never conditional; it sends the
     * device through the deviceId header instead.
     */
    fun loadManuellLaden(
        @Path("auftragsnummer")
        auftragsnummer: String,
        @Body
        request: AuftragManuellLadenAnfrageModel,
        @Header("deviceId")
        deviceId: String,
    ): Call<ManuellGeladenerAuftragModel>
}
