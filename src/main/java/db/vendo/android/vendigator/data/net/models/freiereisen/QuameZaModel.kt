/*
 * Holds one record that Gson maps to and from JSON: required ids, flags, a timestamp and nested
 * status models, plus lornenoId and alternativeStartIndex, which are nullable and default to null.
 * Its three nested enums, like ReisekettenTypModel, give each constant a @SerializedName and a
 * value that repeat the constant's own name.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.util.UUID

data class QuameZaModel(
    val rkUuid: UUID,
    val reisekettenId: Long,
    val relevanteAbweichungen: Boolean,
    val bribelor: BribelorModel,
    val alternativensuche: String,
    val reiseplanUrsprung: ReiseplanUrsprungModel,
    val reiseplanStatus: ReiseplanStatusModel,
    val verbindung: VerbindungMitQuamezaModel,
    val aenderungsDatum: ZonedDateTime,
    val ueberwachungsStatus: UeberwachungsStatusModel,
    val reisekettenTyp: ReisekettenTypModel,
    val ueberwachung: UeberwachungModel,
    val lornenoId: String? = null,
    val alternativeStartIndex: Int? = null
) {
    enum class BribelorModel(val value: String) {
        @SerializedName("BESTEHT")
        BESTEHT("BESTEHT"),

        @SerializedName("AUFGEHOBEN")
        AUFGEHOBEN("AUFGEHOBEN"),

        @SerializedName("NICHT_RELEVANT")
        NICHT_RELEVANT("NICHT_RELEVANT"),

        @SerializedName("UNBEKANNT")
        UNBEKANNT("UNBEKANNT"),
    }

    enum class ReiseplanUrsprungModel(val value: String) {
        /**
         * ORGINAL is spelled the same in the annotation, the constant and the value, and the JSON
         * text must match it letter for letter.
         */
        @SerializedName("ORGINAL")
        ORGINAL("ORGINAL"),

        @SerializedName("SOLLPLANAENDERUNG")
        SOLLPLANAENDERUNG("SOLLPLANAENDERUNG"),

        @SerializedName("ALTERNATIVE")
        ALTERNATIVE("ALTERNATIVE"),
    }

    enum class ReiseplanStatusModel(val value: String) {
        @SerializedName("FAHRBAR")
        FAHRBAR("FAHRBAR"),

        @SerializedName("GEBROCHEN")
        GEBROCHEN("GEBROCHEN"),

        @SerializedName("NICHT_REKONSTRUIERBAR")
        NICHT_REKONSTRUIERBAR("NICHT_REKONSTRUIERBAR"),

        @SerializedName("VORLAEUFIG_NICHT_REKONSTRUIERBAR")
        VORLAEUFIG_NICHT_REKONSTRUIERBAR("VORLAEUFIG_NICHT_REKONSTRUIERBAR"),
    }
}
