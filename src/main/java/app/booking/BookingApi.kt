/*
 * Declares Retrofit POST endpoints under mob/buchungen for creating and confirming bookings, both
 * signed in and anonymous, and for cancelling them. Every endpoint sends and accepts the same v16
 * buchung media type. Each method only builds a Retrofit Call, which the caller must execute or
 * enqueue. The anonymous create and confirm endpoints mirror the signed-in ones but take the
 * Anonym request models.
 */
package app.booking

import db.vendo.android.vendigator.data.net.models.buchung.AuftragsbestaetigungModel
import db.vendo.android.vendigator.data.net.models.buchung.BuchungAbbrechenAnfrageModel
import db.vendo.android.vendigator.data.net.models.buchung.BuchungAbschliessenAnfrageAnonymModel
import db.vendo.android.vendigator.data.net.models.buchung.BuchungAbschliessenAnfrageModel
import db.vendo.android.vendigator.data.net.models.buchung.BuchungsAnfrageAnonymModel
import db.vendo.android.vendigator.data.net.models.buchung.BuchungsAnfrageModel
import db.vendo.android.vendigator.data.net.models.buchung.BuchungsanfrageErgebnisModel

import app.network.retrofit.OptionalCall
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BookingApi {

    @Headers(
        "Content-Type: application/x.db.vendo.mob.buchung.v16+json",
        "Accept: application/x.db.vendo.mob.buchung.v16+json"
    )
    /**
     * createBooking and confirmBooking use OptionalCall with its default arguments, unlike
     * cancelBooking, which sets isOptional = true.
     */
    @OptionalCall
    @POST("mob/buchungen")
    fun createBooking(@Body buchungsanfrage: BuchungsAnfrageModel?): Call<BuchungsanfrageErgebnisModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.buchung.v16+json",
        "Accept: application/x.db.vendo.mob.buchung.v16+json"
    )
    @OptionalCall
    @POST("mob/buchungen/abschliessen")
    fun confirmBooking(@Body buchungAbschliessenAnfrage: BuchungAbschliessenAnfrageModel?): Call<AuftragsbestaetigungModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.buchung.v16+json",
        "Accept: application/x.db.vendo.mob.buchung.v16+json"
    )
    /**
     * The cancel endpoint is typed Call<Unit>, so callers get no response model back. It is the
     * only endpoint marked with isOptional = true.
     */
    @OptionalCall(isOptional = true)
    @POST("mob/buchungen/abbrechen")
    fun cancelBooking(@Body buchungAbbrechenAnfrage: BuchungAbbrechenAnfrageModel?): Call<Unit>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.buchung.v16+json",
        "Accept: application/x.db.vendo.mob.buchung.v16+json"
    )
    /**
     * The anonymous endpoints carry no OptionalCall annotation at all, unlike their signed-in
     * counterparts. Their results are the same BuchungsanfrageErgebnisModel and
     * AuftragsbestaetigungModel types.
     */
    @POST("mob/buchungen/anonym")
    fun createAnonymousBooking(@Body buchungsAnfrageAnonym: BuchungsAnfrageAnonymModel?): Call<BuchungsanfrageErgebnisModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.buchung.v16+json",
        "Accept: application/x.db.vendo.mob.buchung.v16+json"
    )
    /**
     * Anonymous confirmation posts to a separate anonym sub-path of abschliessen and returns the
     * same AuftragsbestaetigungModel as the signed-in flow.
     */
    @POST("mob/buchungen/abschliessen/anonym")
    fun confirmAnonymousBooking(@Body buchungAbschliessenAnfrageAnonym: BuchungAbschliessenAnfrageAnonymModel?): Call<AuftragsbestaetigungModel>
}
