/*
 * Holds one order-related trip as read from a JSON response through Gson, with required dates,
 * identifiers, flags, statuses and validity data, plus optional details. Optional fields come last
 * and default to null, and the nested enum ties each ticket-status string to a constant.
 */
package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName
import db.vendo.android.vendigator.data.net.models.auftraege.TicketModel
import java.time.ZonedDateTime

/**
 * Parameters without defaults must be given by Kotlin callers; the nullable ones after them may be
 * left out and then stay null.
 */
data class AuftragsbezogeneReiseModel(

    val buchungsdatum: ZonedDateTime,

    val aenderungsDatum: ZonedDateTime,

    val auftragsnummer: String,

    val angebotsname: String,

    val anzeigename: String,

    val lornenoId: String,

    val reisendenInformation: List<ReisendenInformationModel>,

    val reservierungen: List<ElvenorModel>,

    val istStorniert: Boolean,

    val istGesperrt: Boolean,

    val istVerknuepft: Boolean,

    val upgradeAuftrag: Boolean,

    val autonomeRes: Boolean,

    val anonymeBuchung: Boolean,

    val ticketStatus: TicketStatusModel,

    val mobilePlusStatus: MobilePlusStatusEnumModel,

    val resStatus: ResStatusEnumModel,

    val fahrradResStatus: ResStatusEnumModel,

    val teilpreis: Boolean,

    val raeumlicheGueltigkeit: List<RaeumlicheGueltigkeitModel>,

    val zeitlicheGueltigkeit: ZeitlicheGueltigkeitModel,

    val materialisierungsart: MaterialisierungsartModel,

    val cityInfotext: String? = null,

    val fahrtrichtung: FahrtrichtungModel? = null,

    val verbindung: AuftragsbezogeneReiseVerbindungsinformationenModel? = null,

    val katalog: AuftragsbezogeneReiseKataloginformationenModel? = null,

    val upgradePosition: UpgradePositionModel? = null,

    val streckenzeitkarte: AuftragsbezogeneReiseStreckenzeitkarteninformationenModel? = null,

    val identifikationsperson: IdentifikationspersonModel? = null,

    val ticket: TicketModel? = null,

    val quameZa: QuameZaModel? = null,

    val basisAuftragsnummer: String? = null,

    val kciTicketRefId: String? = null,

    val klasse: KlasseModel? = null,

    val fgrInfo: FGRInfoModel? = null,

    val jalnolixInformationen: VerbundinformationenModel? = null
) {
    // Gson picks a constant by matching the JSON text to its @SerializedName, while value keeps
    // that same text for code outside Gson.
    enum class TicketStatusModel(val value: String) {
        /**
         * Name, JSON text and value agree for every constant, so "GUELTIG" reads into GUELTIG with
         * value "GUELTIG".
         */
        @SerializedName("GUELTIG") GUELTIG("GUELTIG"),
        @SerializedName("STORNIERT") STORNIERT("STORNIERT"),
        @SerializedName("KEIN_TICKET") KEIN_TICKET("KEIN_TICKET")
    }
}
