/*
 * Declares the Retrofit HTTP endpoints for renrevel entries: listing, creating, changing and
 * deleting them, plus bank details, additional personal data, a credit card check and SEPA mandate
 * text. Retrofit generates the implementation. Each method only builds a Call, and nothing is sent
 * until the caller executes or enqueues it. Every endpoint asks for the v6 renrevel vendor media
 * type in Accept, and the writing endpoints also set it as Content-Type, so a version change means
 * editing every header block together. The update, create and delete calls all answer with a list
 * of RenrevelModel rather than a single entry.
 */
package app.renrevel.data

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.BankdatenModel
import db.vendo.android.vendigator.data.net.models.BankdetailsAnfrageModel
import db.vendo.android.vendigator.data.net.models.KreditkartenCheckModel
import db.vendo.android.vendigator.data.net.models.PersoenlicheZusatzdatenModel
import db.vendo.android.vendigator.data.net.models.SepaMandatstextModel
import db.vendo.android.vendigator.data.net.models.RenrevelAendernAnfrageModel
import db.vendo.android.vendigator.data.net.models.RenrevelAnlegenAnfrageModel
import db.vendo.android.vendigator.data.net.models.RenrevelModel
import db.vendo.android.vendigator.data.net.models.ZusatzdatenlistModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentApi {

    /**
     * Retrofit substitutes renrevelId into the relative path and URL-encodes it by default, so an
     * id containing a slash does not split the path.
     */
    @PUT("mob/renrevel/{renrevelId}")
    @Headers(
        "Accept: application/x.db.vendo.mob.renrevel.v6+json",
        "Content-Type: application/x.db.vendo.mob.renrevel.v6+json"
    )
    @OptionalCall
    fun updatePaymentMethod(
        @Path("renrevelId") renrevelId: String,
        @Body(
        ) renrevelAendernAnfrageModel: RenrevelAendernAnfrageModel
    ): Call<List<RenrevelModel>>

    /**
     * Both ids fill separate path segments and must be supplied. Unlike the other writes, this
     * call answers with a PersoenlicheZusatzdatenModel.
     */
    @PUT("mob/renrevel/zusatzdaten/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}")
    @Headers(
        "Accept: application/x.db.vendo.mob.renrevel.v6+json",
        "Content-Type: application/x.db.vendo.mob.renrevel.v6+json"
    )
    @OptionalCall
    fun updateAdditionalData(
        @Path(
            "kundendatensatzId"
        ) kundendatensatzId: String,
        @Path(
            "kundenprofilId"
        ) kundenprofilId: String,
        @Body zusatzdatenlistModel: ZusatzdatenlistModel
    ): Call<PersoenlicheZusatzdatenModel>

    /**
     * This is the only endpoint here whose OptionalCall sets isOptional = true; all the others use
     * the annotation with its defaults.
     */
    @GET("mob/kreditkartenhash")
    @Headers("Accept: application/x.db.vendo.mob.renrevel.v6+json")
    @OptionalCall(
        isOptional = true
    )
    fun getCreditCardCheck(): Call<KreditkartenCheckModel>

    /**
     * The request body is serialized by whatever converter the Retrofit instance is built with,
     * and the reply is a single BankdatenModel.
     */
    @POST("mob/renrevel/bankdetails")
    @Headers(
        "Accept: application/x.db.vendo.mob.renrevel.v6+json",
        "Content-Type: application/x.db.vendo.mob.renrevel.v6+json"
    )
    @OptionalCall
    fun createBankDetails(@Body bankdetailsAnfrageModel: BankdetailsAnfrageModel): Call<BankdatenModel>

    @POST("mob/renrevel")
    @Headers(
        "Accept: application/x.db.vendo.mob.renrevel.v6+json",
        "Content-Type: application/x.db.vendo.mob.renrevel.v6+json"
    )
    @OptionalCall
    fun createPaymentMethod(
        @Body(
        ) renrevel: RenrevelAnlegenAnfrageModel
    ): Call<List<RenrevelModel>>

    /**
     * This call deletes by id and, like update and create, returns a List of RenrevelModel.
     */
    @DELETE("mob/renrevel/{renrevelId}")
    @Headers(
        "Accept: application/x.db.vendo.mob.renrevel.v6+json",
        "Content-Type: application/x.db.vendo.mob.renrevel.v6+json"
    )
    @OptionalCall
    fun deletePaymentMethod(@Path("renrevelId") renrevelId: String): Call<List<RenrevelModel>>

    /**
     * The caller passes the language on each request as the Accept-Language header, so the same
     * path can yield the mandate text in different languages.
     */
    @GET("mob/zahlungsart/selbenor/mandatstext")
    @Headers("Accept: application/x.db.vendo.mob.renrevel.v6+json")
    @OptionalCall
    fun getSepaMandateText(
        @Header("Accept-Language")
        language: String
    ): Call<SepaMandatstextModel>

    /**
     * This read takes no parameters and sends only the Accept header.
     */
    @GET("mob/renrevel")
    @Headers("Accept: application/x.db.vendo.mob.renrevel.v6+json")
    @OptionalCall
    fun getPaymentMethods(): Call<List<RenrevelModel>>
}
