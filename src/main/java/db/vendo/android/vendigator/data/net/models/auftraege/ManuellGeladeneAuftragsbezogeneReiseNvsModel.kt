/*
 * Holds one manually loaded, order-related journey as a network model, with its booking flags,
 * travellers, reservations, validity and ticket details. Gson maps the JSON onto it, and the
 * nested enum ties each ticket status to its JSON string.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * The first 22 parameters have no default, so code that builds the model must supply them. The ten
 * trailing ones default to null, so callers may leave them out.
 */
data class ManuellGeladeneAuftragsbezogeneReiseNvsModel(
    val letzterGeltungszeitpunkt: ZonedDateTime,
    val privaterKundenkontobezug: Boolean,
    val rechnungsausstellung: Boolean,
    val buchungsdatum: ZonedDateTime,
    val aenderungsDatum: ZonedDateTime,
    val auftragsnummer: String,
    val angebotsname: String,
    val anzeigename: String,
    val nvsLeistungsbuendelId: String,
    val reisendenInformation: List<ReisendenInformationModel>,
    val reservierungen: List<ElvenorNvsModel>,
    val istStorniert: Boolean,
    val istGesperrt: Boolean,
    val istVerknuepft: Boolean,
    val upgradeAuftrag: Boolean,
    val autonomeRes: Boolean,
    val anonymeBuchung: Boolean,
    val mobilePlusStatus: MobilePlusStatusEnumNvsModel,
    val resStatus: ResStatusEnumModel,
    val teilpreis: Boolean,
    val raeumlicheGueltigkeit: List<RaeumlicheGueltigkeitModel>,
    val zeitlicheGueltigkeit: ZeitlicheGueltigkeitModel,
    val cityInfotext: String? = null,
    val fahrtrichtung: FahrtrichtungModel? = null,
    val verbindung: AuftragsbezogeneReiseVerbindungsinformationenNvsModel? = null,
    val identifikationsperson: IdentifikationspersonNvsModel? = null,
    val ticket: TicketModel? = null,
    val kciTicketRefId: String? = null,
    val ticketStatus: TicketStatusModel? = null,
    val klasse: KlasseModel? = null,
    val jalnolixInformationen: VerbundinformationenNvsModel? = null,
    val materialisierungsart: MaterialisierungsartModel? = null,
) {
    enum class TicketStatusModel(val value: String) {
        @SerializedName("GUELTIG") GUELTIG("GUELTIG"),
        @SerializedName("STORNIERT") STORNIERT("STORNIERT"),
        @SerializedName("KEIN_TICKET") KEIN_TICKET("KEIN_TICKET"),
    }
}
