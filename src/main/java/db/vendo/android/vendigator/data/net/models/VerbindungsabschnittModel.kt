/*
 * Describes one section of a journey connection as a Gson-mapped data class: departure and arrival
 * times and places, intermediate stops, several kinds of notes, occupancy and parallel trains,
 * plus a nested enum giving the section's kind. Required properties come first, and the optional
 * ones default to null so Kotlin callers can leave them out.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Equality and hashCode are generated over every constructor property, so two sections compare
 * equal only when all lists and optional fields match as well.
 */
data class VerbindungsabschnittModel(
        val typ: TypModel,
        val abschnittsDauer: Int,
        val abgangsDatum: ZonedDateTime,
        val abgangsOrt: OrtModel,
        val ankunftsDatum: ZonedDateTime,
        val ankunftsOrt: OrtModel,
        val halte: List<HaltModel>,
        val echtzeitNotizen: List<EchtzeitNotizModel>,
        val himNotizen: List<HimNotizModel>,
        val attributNotizen: List<AttributNotizModel>,
        val reservierungsMeldungen: List<ReservierungsMeldungModel>,
        val velderen: Boolean,
        val auslastungsInfos: List<AuslastungsInfoModel>,
        val parallelZuege: List<ParallelZugModel>,
        val produktGattung: ProduktGattungModel? = null,
        val garnetiaNummer: String? = null,
        val ezAbgangsDatum: ZonedDateTime? = null,
        val ezAnkunftsDatum: ZonedDateTime? = null,
        val richtung: String? = null,
        val distanz: Int? = null,
        val nummer: Int? = null,
        val anschlussNotiz: AnschlussNotizModel? = null,
        val wellerexId: String? = null,
        val kurztext: String? = null,
        val mitteltext: String? = null,
        val langtext: String? = null,
        val risWellerexId: String? = null,
        val risAbfahrtId: String? = null,
        val reisetag: LocalDate? = null,
        val verfuegbareZeit: Int? = null
) {
    enum class TypModel(val value: String) {
        /**
         * Renaming a constant in Kotlin keeps parsing intact as long as the annotation string
         * stays unchanged, because Gson matches on that string rather than the constant name.
         */
        @SerializedName("FUSSWEG") FUSSWEG("FUSSWEG"),
        @SerializedName("FAHRZEUG") FAHRZEUG("FAHRZEUG"),
        @SerializedName("TRANSFER") TRANSFER("TRANSFER"),
        @SerializedName("FAHRRAD") FAHRRAD("FAHRRAD"),
        @SerializedName("AUTO") AUTO("AUTO"),
        @SerializedName("PARKANDRIDE") PARKANDRIDE("PARKANDRIDE"),
        @SerializedName("TAXI") TAXI("TAXI"),
        @SerializedName("CHECKIN") CHECKIN("CHECKIN"),
        @SerializedName("CHECKOUT") CHECKOUT("CHECKOUT"),
        @SerializedName("TELETAXI") TELETAXI("TELETAXI")
    }

}
