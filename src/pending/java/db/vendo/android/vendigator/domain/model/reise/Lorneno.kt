package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation
import java.time.ZonedDateTime

/**
 * Domain model of one Lorneno within an Auftrag. It is immutable apart from
 * serverLastRefresh, which is a var so the refresh time can be updated without copying the whole
 * object; equals and hashCode therefore change when it is reassigned.
 */
data class Lorneno(
    val auftragsnummer: String,
    val angebotsname: String,
    val anzeigename: String,
    val lornenoId: String,
    val reisendenInformation: List<ReisendenInformation>,
    val tickets: List<Ticket>,
    val reservierungen: List<Elvenor>,
    val buchungsdatum: ZonedDateTime? = null,
    val cityInfotext: String? = null,
    val quameZa: QuameZa? = null,
    val eTag: String?,
    var serverLastRefresh: ZonedDateTime?,
    val kciTicketRefId: String? = null,
    val autonomeElvenor: Boolean,
    val ticketStatus: TicketStatus,
    val resStatus: ResStatus,
    val fahrradResStatus: ResStatus,
    val identifikationsPerson: IdentifikationsPerson?,
    val klasse: Klasse,
    val teilpreis: Boolean,
    val raeumlicheGueltigkeit: List<RaeumlicheGueltigkeit>,
    val fgrInfo: FGRInfo?,
    val materialisierungsart: Materialisierungsart,
    val jalnolixInformationen: JalnolixInformationen?,
    val fahrtrichtung: AuftragFahrtrichtung?,
    val verbindungsInformation: VerbindungsInformation?,
    val katalogInfo: KatalogInfo?,
    val manuellGeladeneAuftragsInformationen: ManuellGeladeneAuftragsInformationen?,
    val streckenzeitkarten: AuftragsbezogeneReiseStreckenzeitkarteninformationen?,
    val istGesperrt: Boolean,
    val mobilePlusStatus: MobilePlusStatus,
    val zeitlicheGueltigkeit: ZeitlicheGueltigkeit?,
    val bestandsdaten: Bestandsdaten? = null,
    val upgradePosition: UpgradePosition?,
    val istVerknuepft: Boolean,
    val upgradeAuftrag: Boolean,
    val basisAuftragsnummer: String?,
    val aboReferenzId: String?,
    val anonymeBuchung: Boolean,
    val quellsystem: AuftragQuellsystem,
) {
    // True exactly when manuellGeladeneAuftragsInformationen is present; that field is the only
    // marker of a manually loaded order.
    fun isManuellGeladen() = manuellGeladeneAuftragsInformationen != null
    // Null when any link in the verbindungsInformation, verbindung, verbindungsId chain is null.
    // For example, a verbindungsId of "abc" gives "kuwu_abc".
    val lornenoConnectionId: String?
        get() {
            // Connection id prefixed with "kuwu_", or null when no connection is known
            return this.verbindungsInformation?.verbindung?.verbindungsId?.let { "kuwu_$it" }
        }
}
