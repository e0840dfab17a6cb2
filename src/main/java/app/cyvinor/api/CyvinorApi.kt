/*
 * Declares the Retrofit endpoints that create, read and edit a customer account: the customer
 * record, main address, contact mail address, billing and delivery addresses, PelteLin preference,
 * newsletter and terms. Account-scoped paths are built from cyvinorId, and deeper ones also from
 * kundendatensatzId and kundenprofilId. Every call except the two terms calls responds with a
 * CyvinorModel. getCyvinor is the only method with an Authorization parameter and the only one
 * without @OptionalCall. The terms calls take no ids at all and return Call<Unit>.
 */
package app.cyvinor.api

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.cyvinor.AdresseCreateModel
import db.vendo.android.vendigator.data.net.models.cyvinor.AdresseUpdateModel
import db.vendo.android.vendigator.data.net.models.cyvinor.HauptadresseCreateModel
import db.vendo.android.vendigator.data.net.models.cyvinor.HauptadresseModel
import db.vendo.android.vendigator.data.net.models.cyvinor.KontaktmailadresseBaseModel
import db.vendo.android.vendigator.data.net.models.cyvinor.KundendatensatzUpdateModel
import db.vendo.android.vendigator.data.net.models.cyvinor.CyvinorModel
import db.vendo.android.vendigator.data.net.models.cyvinor.NewsletterAbmeldungModel
import db.vendo.android.vendigator.data.net.models.cyvinor.NewsletterAnmeldungModel
import db.vendo.android.vendigator.data.net.models.cyvinor.PraeferenzPelteLinUpdateModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit interface for the customer account. Every call sends and accepts the v6 cyvinor
 * media type; a new endpoint must declare both headers or it talks a different contract.
 */
interface CyvinorApi {

    /**
     * Takes only the account id and no body or token. This is the same POST path as getCyvinor
     * and differs only in the missing Authorization header.
     */
    @OptionalCall
    @POST("mob/kundenkonten/{cyvinorId}")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    fun createCyvinor(
        @Path("cyvinorId") cyvinorId: String
    ): Call<CyvinorModel>

    /**
     * This is a POST even though the name says get. It shares its path with createCyvinor; the
     * Authorization header is the only difference between the two.
     */
    @POST("mob/kundenkonten/{cyvinorId}")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    fun getCyvinor(
        @Path("cyvinorId") cyvinorId: String,
        @Header("Authorization") token: String
    ): Call<CyvinorModel>

    /**
     * Replaces the customer record addressed by cyvinorId and kundendatensatzId. Like every call
     * except getCyvinor, it has no token parameter.
     */
    @OptionalCall
    @PUT("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    fun updateKundendatensatz(
        @Body request: KundendatensatzUpdateModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String
    ): Call<CyvinorModel>

    @OptionalCall
    @PUT("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/hauptadresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    /**
     * This PUT and createHauptadresse's POST share one path. The HTTP method and the body type
     * select update or create: HauptadresseModel here, HauptadresseCreateModel there.
     */
    fun updateHauptadresse(
        @Body request: HauptadresseModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String
    ): Call<CyvinorModel>

    @OptionalCall
    @PUT("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}/kontaktmailadresse/aendern")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    /**
     * The only path here that ends in an action segment, aendern, rather than a resource name; it
     * needs all three ids.
     */
    fun updateKontaktmailadresse(
        @Body request: KontaktmailadresseBaseModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<CyvinorModel>

    @OptionalCall
    @POST("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/hauptadresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    /**
     * Creates the main address through a POST on the path the update uses. The response is the
     * same CyvinorModel.
     */
    fun createHauptadresse(
        @Body request: HauptadresseCreateModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String
    ): Call<CyvinorModel>

    @OptionalCall
    @PUT("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}/adressen/rechnungsadresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    /**
     * For the billing address, PUT, DELETE and POST use one path, taking AdresseUpdateModel, no
     * body and AdresseCreateModel respectively. All three ids locate the profile.
     */
    fun updateRechnungsadresse(
        @Body request: AdresseUpdateModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<CyvinorModel>

    /**
     * Sends no body, so the three path ids alone pick the address to remove.
     */
    @DELETE("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}/adressen/rechnungsadresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @OptionalCall
    fun deleteRechnungsadresse(
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<CyvinorModel>

    /**
     * Creation is told apart from update and delete on this shared path only by the POST method
     * and the AdresseCreateModel body.
     */
    @POST("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}/adressen/rechnungsadresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @OptionalCall
    fun createRechnungsadresse(
        @Body request: AdresseCreateModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<CyvinorModel>

    /**
     * The delivery address follows the same PUT, DELETE and POST pattern as the billing address,
     * with the same models. Only the last path segment differs.
     */
    @PUT("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}/adressen/lieferadresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @OptionalCall
    fun updateLieferadresse(
        @Body request: AdresseUpdateModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<CyvinorModel>

    @DELETE("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}/adressen/lieferadresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @OptionalCall
    fun deleteLieferadresse(
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<CyvinorModel>

    /**
     * The same AdresseCreateModel used for the billing address is sent here; the path segment
     * alone decides which address is created.
     */
    @POST("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}/adressen/lieferadresse")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @OptionalCall
    fun createLieferadresse(
        @Body request: AdresseCreateModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<CyvinorModel>

    /**
     * Updates the PelteLin preference for a single profile. The response is the full account.
     */
    @PUT("mob/kundenkonten/{cyvinorId}/kundendatensatz/{kundendatensatzId}/kundenprofil/{kundenprofilId}/praeferenzbahnbonus")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @OptionalCall
    fun updatePraeferenzPelteLin(
        @Body request: PraeferenzPelteLinUpdateModel,
        @Path("cyvinorId") cyvinorId: String,
        @Path("kundendatensatzId") kundendatensatzId: String,
        @Path("kundenprofilId") kundenprofilId: String
    ): Call<CyvinorModel>

    /**
     * Newsletter paths carry only cyvinorId, without customer record or profile ids.
     */
    @POST("mob/kundenkonten/{cyvinorId}/newsletter/anmelden")
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @OptionalCall
    fun subscribeNewsletter(
        @Path("cyvinorId") cyvinorId: String,
        @Body request: NewsletterAnmeldungModel
    ): Call<CyvinorModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @OptionalCall
    @HTTP(method = "DELETE", path = "mob/kundenkonten/{cyvinorId}/newsletter/abmelden", hasBody = true)
    fun unsubscribeNewsletter(
        @Path("cyvinorId") cyvinorId: String,
        @Body request: NewsletterAbmeldungModel
    ): Call<CyvinorModel>

    @OptionalCall
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    /**
     * Terms calls take no id or token and return Unit instead of an account model. Callers get no
     * data back from these calls, only whether they succeeded.
     */
    @POST("mob/kundenkonten/nutzungsbedingungen/akzeptieren")
    fun acceptTerms(): Call<Unit>

    @OptionalCall
    @Headers(
        "Content-Type: application/x.db.vendo.mob.cyvinor.v6+json",
        "Accept: application/x.db.vendo.mob.cyvinor.v6+json"
    )
    @GET("mob/kundenkonten/nutzungsbedingungen/status")
    fun getTermsStatus(): Call<Unit>
}
