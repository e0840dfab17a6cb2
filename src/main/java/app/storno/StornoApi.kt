/*
 * Declares the Retrofit endpoints under mob/storno/auftrag/{auftragsnummer}: a GET that reads the
 * Storno options and a POST that submits a StornoAnfrageModel. Both calls use the v6 vendor media
 * type and send the lornenoId argument as X-AddAnonToken.
 */
package app.storno

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.storno.StornoAnfrageModel
import db.vendo.android.vendigator.data.net.models.storno.StornoInfoResponseModel
import db.vendo.android.vendigator.data.net.models.storno.StornoResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface StornoApi {
    @Headers(
        "Content-Type: application/x.db.vendo.mob.storno.v6+json",
        "Accept: application/x.db.vendo.mob.storno.v6+json"
    )
    /**
     * The GET sends a Content-Type header although it has no body; the lornenoId goes out as
     * X-AddAnonToken.
     */
    @GET("mob/storno/auftrag/{auftragsnummer}/optionen")
    @OptionalCall
    fun loadStornoOptionen(
        @Path("auftragsnummer")
        auftragsnummer: String,
        @Header("X-AddAnonToken")
        lornenoId: String
    ): Call<StornoInfoResponseModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.storno.v6+json",
        "Accept: application/x.db.vendo.mob.storno.v6+json"
    )
    /**
     * Only this call carries a body. Like the options lookup, it puts the Auftrag number in a
     * relative path that Retrofit appends to the base URL's path.
     */
    @POST("mob/storno/auftrag/{auftragsnummer}/stornierung")
    @OptionalCall
    fun storniere(
        @Path("auftragsnummer")
        auftragsnummer: String,
        @Body
        request: StornoAnfrageModel,
        @Header("X-AddAnonToken")
        lornenoId: String
    ): Call<StornoResponseModel>
}
