/*
 * Holds one section of a connection read from JSON, with Gson mapping keys onto the constructor
 * properties and onto the nested section-type enum. The first fourteen properties have no
 * defaults, while the remaining ones are nullable and default to null.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * The list properties for stops, notes, messages, load infos and parallel trains allow null
 * elements, so each entry needs a null check before use.
 */
data class VerbindungsabschnittMitQuamezaModel(
    val typ: TypModel,
    val abschnittsDauer: Int,
    val abgangsDatum: ZonedDateTime,
    val abgangsOrt: OrtModel,
    val ankunftsDatum: ZonedDateTime,
    val ankunftsOrt: OrtModel,
    val halte: List<HaltModel?>,
    val echtzeitNotizen: List<EchtzeitNotizModel?>,
    val himNotizen: List<HimNotizModel?>,
    val attributNotizen: List<AttributNotizModel?>,
    val reservierungsMeldungen: List<ReservierungsMeldungModel?>,
    val velderen: Boolean,
    val auslastungsInfos: List<AuslastungsInfoModel?>,
    val parallelZuege: List<ParallelZugModel?>,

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
    val verfuegbareZeit: Int? = null,
    val einstiegsInformationen: EinstiegsInformationenModel? = null
) {
    enum class TypModel (val value: String) {
        /**
         * Gson compares incoming text exactly against these names, so a different spelling such as
         * "fussweg" does not map to FUSSWEG.
         */
        @SerializedName(value = "FUSSWEG")
        FUSSWEG("FUSSWEG"),
        @SerializedName(value = "FAHRZEUG")
        FAHRZEUG("FAHRZEUG"),
        @SerializedName(value = "TRANSFER")
        TRANSFER("TRANSFER"),
        @SerializedName(value = "FAHRRAD")
        FAHRRAD("FAHRRAD"),
        @SerializedName(value = "AUTO")
        AUTO("AUTO"),
        @SerializedName(value = "PARKANDRIDE")
        PARKANDRIDE("PARKANDRIDE"),
        @SerializedName(value = "TAXI")
        TAXI("TAXI"),
        @SerializedName(value = "CHECKIN")
        CHECKIN("CHECKIN"),
        @SerializedName(value = "CHECKOUT")
        CHECKOUT("CHECKOUT"),
        @SerializedName(value = "TELETAXI")
        TELETAXI("TELETAXI");
    }
}
