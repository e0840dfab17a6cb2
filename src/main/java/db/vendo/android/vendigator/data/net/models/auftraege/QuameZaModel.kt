/*
 * Holds one record exactly as Gson parses it from JSON. It carries identifiers, flags, the
 * connection, a change timestamp and several enum-typed states. Each nested enum maps wire strings
 * through @SerializedName, and each constant also stores the same string in value, so code can get
 * the wire form without Gson. Gson has no built-in adapter for aenderungsDatum's ZonedDateTime, so
 * the Gson instance used must register one.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Gson builds this class without calling the constructor, so the defaults on lornenoId and
 * alternativeStartIndex never apply and absent non-null fields arrive as null.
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
    val alternativeStartIndex: Int? = null
) {
    /**
     * If the wire value is none of these four names, Gson sets the field to null rather than
     * failing.
     */
    enum class BribelorModel(val value: String) { @SerializedName("BESTEHT") BESTEHT("BESTEHT"),
        @SerializedName("AUFGEHOBEN") AUFGEHOBEN("AUFGEHOBEN"),
        @SerializedName("NICHT_RELEVANT") NICHT_RELEVANT("NICHT_RELEVANT"),
        @SerializedName("UNBEKANNT") UNBEKANNT("UNBEKANNT")
    }

    /**
     * Gson matches the wire string exactly and case-sensitively, so changing a SerializedName here
     * breaks parsing of payloads that use the current spelling.
     */
    enum class ReiseplanUrsprungModel(val value: String) {
        @SerializedName("ORGINAL") ORGINAL("ORGINAL"),
        @SerializedName("SOLLPLANAENDERUNG") SOLLPLANAENDERUNG("SOLLPLANAENDERUNG"),
        @SerializedName("ALTERNATIVE") ALTERNATIVE("ALTERNATIVE")
    }

    /**
     * The value strings repeat the serialized names, so change both together when adding or
     * renaming a status.
     */
    enum class ReiseplanStatusModel(val value: String) { @SerializedName("FAHRBAR") FAHRBAR("FAHRBAR"),
        @SerializedName("GEBROCHEN") GEBROCHEN("GEBROCHEN"),
        @SerializedName("NICHT_REKONSTRUIERBAR") NICHT_REKONSTRUIERBAR("NICHT_REKONSTRUIERBAR"),
        @SerializedName("VORLAEUFIG_NICHT_REKONSTRUIERBAR") VORLAEUFIG_NICHT_REKONSTRUIERBAR(
            "VORLAEUFIG_NICHT_REKONSTRUIERBAR"
        )
    }
}
