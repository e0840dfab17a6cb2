/*
 * Holds one travel chain as Gson reads it from JSON, with nested models for the connection and its
 * monitoring and three nested enums. In each enum constant, the @SerializedName string equals its
 * value, so the JSON text, the constant and value all agree.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Only lornenoId and alternativeStartIndex may be absent; every other field is declared
 * non-null.
 */
data class QuameZaModel (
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
    val lornenoId: kotlin.String? = null,
    val alternativeStartIndex: Int? = null
) {
    /**
    * Values: FAHRBAR,GEBROCHEN,NICHT_REKONSTRUIERBAR,VORLAEUFIG_NICHT_REKONSTRUIERBAR
    */
    enum class ReiseplanStatusModel(val value: String) { 
        /**
         * Gson matches these names exactly, so "FAHRBAR" in JSON becomes this constant, and value
         * gives back the same wire text.
         */
        @SerializedName(value = "FAHRBAR") FAHRBAR("FAHRBAR"),
        @SerializedName(value = "GEBROCHEN") GEBROCHEN("GEBROCHEN"),
        @SerializedName(value = "NICHT_REKONSTRUIERBAR") NICHT_REKONSTRUIERBAR("NICHT_REKONSTRUIERBAR"),
        @SerializedName(value = "VORLAEUFIG_NICHT_REKONSTRUIERBAR") VORLAEUFIG_NICHT_REKONSTRUIERBAR("VORLAEUFIG_NICHT_REKONSTRUIERBAR"),
    }
    /**
     * Values: ORGINAL,SOLLPLANAENDERUNG,ALTERNATIVE
     */
    enum class ReiseplanUrsprungModel(val value: String) { 
        /**
         * ORGINAL must stay spelled exactly as the JSON sends it, because changing the annotation
         * text stops that value from matching.
         */
        @SerializedName(value = "ORGINAL") ORGINAL("ORGINAL"),
        @SerializedName(value = "SOLLPLANAENDERUNG") SOLLPLANAENDERUNG("SOLLPLANAENDERUNG"),
        @SerializedName(value = "ALTERNATIVE") ALTERNATIVE("ALTERNATIVE"),
    }
    /**
     * Values: BESTEHT,AUFGEHOBEN,NICHT_RELEVANT,UNBEKANNT
     */
    enum class BribelorModel(val value: String) { 
        /**
         * The same pattern applies here: annotation and value are identical, so value serves as
         * the JSON form.
         */
        @SerializedName(value = "BESTEHT") BESTEHT("BESTEHT"),
        @SerializedName(value = "AUFGEHOBEN") AUFGEHOBEN("AUFGEHOBEN"),
        @SerializedName(value = "NICHT_RELEVANT") NICHT_RELEVANT("NICHT_RELEVANT"),
        @SerializedName(value = "UNBEKANNT") UNBEKANNT("UNBEKANNT"),
    }
}
