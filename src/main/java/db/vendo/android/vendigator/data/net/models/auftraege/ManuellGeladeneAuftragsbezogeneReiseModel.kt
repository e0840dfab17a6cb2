/*
 * Holds one manually loaded, order-related journey as parsed from a network payload, with its
 * identifying data, status flags, validity, travellers and reservations. Properties without a
 * default must be supplied when Kotlin code constructs the object, while the trailing nullable
 * ones default to null and may be omitted. The nested enum turns ticket status strings into
 * constants through Gson's SerializedName.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, with the lists
 * compared element by element.
 */
data class ManuellGeladeneAuftragsbezogeneReiseModel(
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
    val letzterGeltungszeitpunkt: ZonedDateTime,
    val privaterKundenkontobezug: Boolean,
    val rechnungsausstellung: Boolean,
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
    val jalnolixInformationen: VerbundinformationenModel? = null,
) {
    // Each constant stores its wire text in value, equal to its name, so callers can read the
    // string directly.
    enum class TicketStatusModel(val value: String) {
        /**
         * Gson picks this constant when the JSON string is GUELTIG, matching the annotation
         * instead of the constant name.
         */
        @SerializedName("GUELTIG")
        GUELTIG("GUELTIG"),

        /**
         * Chosen for the JSON string STORNIERT.
         */
        @SerializedName("STORNIERT")
        STORNIERT("STORNIERT"),

        /**
         * Chosen for the JSON string KEIN_TICKET.
         */
        @SerializedName("KEIN_TICKET")
        KEIN_TICKET("KEIN_TICKET")
    }
}
