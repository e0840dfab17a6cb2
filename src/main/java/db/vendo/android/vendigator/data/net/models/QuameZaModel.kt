/*
 * Holds one record decoded from a network payload: identifiers, flags, a change timestamp and
 * several nested models, plus three enums whose constants are each bound to a wire string by
 * @SerializedName.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Gson fills these fields by reflection, so the non-null types are not enforced: a field absent
 * from the payload arrives as null, and defaults like lornenoId = null apply only when
 * constructed from Kotlin.
 */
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
    val alternativeStartIndex: Int? = null,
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

    /**
     * value repeats each constant's wire string, so Kotlin code can read that text without going
     * through Gson.
     */
    enum class ReiseplanUrsprungModel(val value: String) {
        @SerializedName("ORGINAL")
        ORGINAL("ORGINAL"),

        @SerializedName("SOLLPLANAENDERUNG")
        SOLLPLANAENDERUNG("SOLLPLANAENDERUNG"),

        @SerializedName("ALTERNATIVE")
        ALTERNATIVE("ALTERNATIVE"),
    }

    /**
     * Renaming a constant here leaves decoding intact as long as its annotation keeps the same
     * wire string.
     */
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
