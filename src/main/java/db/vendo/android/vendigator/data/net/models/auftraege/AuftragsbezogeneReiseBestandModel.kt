/*
 * Defines a Gson-mapped record for one order-related journey, read from network JSON. It combines
 * required fields, nested models and a nested ticket-status enum. The later nullable fields
 * default to null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * Constructor parameters without defaults must be passed when building the model in Kotlin. The
 * nullable parameters from aenderungsDatum onward can be left out and stay null.
 */
data class AuftragsbezogeneReiseBestandModel(
    val aftersalesUrl: String,
    val buchungsdatum: ZonedDateTime,
    val bdNVSAbo: Boolean,
    val bdTaggenau: Boolean,
    val auftragsnummer: String,
    val angebotsname: String,
    val anzeigename: String,
    val reservierungen: List<ElvenorBestandModel>,
    val istStorniert: Boolean,
    val autonomeRes: Boolean,
    val ticketStatus: TicketStatusModel,
    val resStatus: ResStatusEnumBestandModel,
    val fahrradResStatus: ResStatusEnumBestandModel,
    val teilpreis: Boolean,
    val raeumlicheGueltigkeit: List<RaeumlicheGueltigkeitBestandModel>,
    val zeitlicheGueltigkeit: ZeitlicheGueltigkeitModel,
    val materialisierungsart: MaterialisierungsartModel,
    val aenderungsDatum: ZonedDateTime? = null,
    val cityInfotext: String? = null,
    val fahrtrichtung: FahrtrichtungModel? = null,
    val bdOTnummer: String? = null,
    val verbindung: VerbindungBestandModel? = null,
    val katalog: AuftragsbezogeneReiseKataloginformationenModel? = null,
    val streckenzeitkarte: AuftragsbezogeneReiseStreckenzeitkarteninformationenModel? = null,
    val identifikationsperson: IdentifikationspersonBestandModel? = null,
    val ticket: TicketBestandModel? = null,
    val quameZa: QuameZaModel? = null,
    val klasse: KlasseModel? = null,
    val jalnolixInformationen: VerbundinformationenModel? = null
) {
    /**
     * Each constant's value repeats both its name and its SerializedName text, so code can read
     * the wire string through value instead of name.
     */
    enum class TicketStatusModel(val value: String) {
        /**
         * Gson matches the JSON string to this exact text. A status string that matches none of
         * the three constants deserializes to null.
         */
        @SerializedName("GUELTIG")
        GUELTIG("GUELTIG"),

        @SerializedName("KEIN_TICKET")
        KEIN_TICKET("KEIN_TICKET"),

        @SerializedName("STORNIERT")
        STORNIERT("STORNIERT"),
    }
}
