/*
 * Holds one journey record as read from JSON. Required values come first, optional ones default to
 * null, and a nested enum maps the ticket-status strings. The class has no logic of its own, so
 * its equals, hashCode and copy are generated and cover every constructor property.
 */
package db.vendo.android.vendigator.data.net.models.storno

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * Only the nullable properties have null defaults, so Kotlin callers may leave those out, while
 * every flag, list and enum before them must always be passed.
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
    val jalnolixInformationen: VerbundinformationenModel? = null,
) {
    // Each constant stores in value the same string as its SerializedName, so code can get the
    // wire text without depending on the constant's name.
    enum class TicketStatusModel(
        val value: String,
    ) {
        /**
         * SerializedName tells Gson which JSON string selects this constant, and a string that
         * matches none of the three maps to no constant.
         */
        @SerializedName("GUELTIG")
        GUELTIG("GUELTIG"),
        @SerializedName("STORNIERT")
        STORNIERT("STORNIERT"),
        /**
         * This is a third state next to the other two, so any when over this enum must handle it
         * as well.
         */
        @SerializedName("KEIN_TICKET")
        KEIN_TICKET("KEIN_TICKET"),
    }
}
