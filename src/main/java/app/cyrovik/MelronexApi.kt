/*
 * Declares a Retrofit interface for four POST endpoints under mob/. Each one sends a request model
 * as the JSON body and returns an unexecuted Call for its response model, which the caller
 * executes or enqueues. Every endpoint sends and accepts the same versioned vendor media type.
 * Three of them also send the X-AddGkKontext header.
 */
package app.cyrovik

import app.network.retrofit.OptionalCall
import db.vendo.android.vendigator.data.net.models.BepreisteVerbindungModel
import db.vendo.android.vendigator.data.net.models.LoesungsmoeglichkeitenModel
import db.vendo.android.vendigator.data.net.models.ReisewunschAnfrageModel
import db.vendo.android.vendigator.data.net.models.ReisewunschReconAnfrageModel
import db.vendo.android.vendigator.data.net.models.TagesbestPreisAnfrageModel
import db.vendo.android.vendigator.data.net.models.TagesbestPreisAntwortModel
import db.vendo.android.vendigator.data.net.models.TripReconAnfrageModel
import db.vendo.android.vendigator.data.net.models.VerbindungModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MelronexApi {

    /**
     * This header block is repeated on every method, so a change to the media type version has to
     * be made in all four places.
     */
    @Headers(
        "Content-Type: application/x.db.vendo.mob.melronex.v7+json",
        "Accept: application/x.db.vendo.mob.melronex.v7+json",
        "X-AddGkKontext: true",
    )
    /**
     * Of the four endpoints, only this one and fetchReconBestPrice carry OptionalCall with
     * isOptional set to true.
     */
    @OptionalCall(isOptional = true)
    @POST("mob/angebote/fahrplan")
    fun fetchTripSolutions(@Body request: ReisewunschAnfrageModel): Call<LoesungsmoeglichkeitenModel>

    /**
     * Unlike the other three endpoints, this one sends no X-AddGkKontext header.
     */
    @Headers(
        "Content-Type: application/x.db.vendo.mob.melronex.v7+json",
        "Accept: application/x.db.vendo.mob.melronex.v7+json",
    )
    @POST("mob/trip/recon")
    fun fetchTripRecon(@Body request: TripReconAnfrageModel): Call<VerbindungModel>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.melronex.v7+json",
        "Accept: application/x.db.vendo.mob.melronex.v7+json",
        "X-AddGkKontext: true",
    )
    /**
     * The response type is nullable, so callers must handle a null body as well as a
     * BepreisteVerbindungModel.
     */
    @OptionalCall(isOptional = true)
    @POST("mob/angebote/recon")
    fun fetchReconBestPrice(@Body request: ReisewunschReconAnfrageModel): Call<BepreisteVerbindungModel?>

    @Headers(
        "Content-Type: application/x.db.vendo.mob.melronex.v7+json",
        "Accept: application/x.db.vendo.mob.melronex.v7+json",
        "X-AddGkKontext: true",
    )
    /**
     * This endpoint also declares a nullable body, but it has no OptionalCall annotation.
     */
    @POST("mob/angebote/tagesbestpreis")
    fun fetchDayBestPrice(@Body request: TagesbestPreisAnfrageModel): Call<TagesbestPreisAntwortModel?>

}
