/*
 * Holds one journey record from the network layer, with timestamps, identifiers, lists of
 * travellers, reservations and spatial validity, status flags and enums, and further optional
 * nested models. Every property is a read-only val, so a changed record is made through copy
 * rather than mutation. The nested enum links each ticket status to its JSON string.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * Non-null properties come first and the nullable ones, each defaulting to null, last, so Kotlin
 * callers may leave out any of those optional values; equals, hashCode and copy cover all of them.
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
    // Each constant's @SerializedName and its value carry the same text, so Gson reads and writes
    // GUELTIG, STORNIERT or KEIN_TICKET, and value gives that string back. Gson's enum handling
    // maps a string matching none of them to null rather than failing.
    enum class TicketStatusModel(val value: String) {
        @SerializedName("GUELTIG") GUELTIG("GUELTIG"),
        @SerializedName("STORNIERT") STORNIERT("STORNIERT"),
        @SerializedName("KEIN_TICKET") KEIN_TICKET("KEIN_TICKET")
    }
}
