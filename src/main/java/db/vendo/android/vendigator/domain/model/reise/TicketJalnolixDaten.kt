/*
 * Holds a ticket's display data: a required counter flag, then an optional logo, display window,
 * validity start, order number, offer name, barcode, layer and entitlement time. Any of these
 * optional fields may be null.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

data class TicketJalnolixDaten(
    val showCounter: Boolean,
    val logo: TicketJalnolixLogo?,
    val anzeigedauerVon: ZonedDateTime?,
    val anzeigedauerBis: ZonedDateTime?,
    val auftragsnummer: String?,
    val gueltigkeitAb: ZonedDateTime?,
    val jalnolixKuerzel: String?,
    val bdMobileplus: Boolean?,
    val angebotsname: String?,
    val gueltigkeitText: String?,
    val vdvBarcodeData: String?,
    val vdvLayer: TicketVdvLayer?,
    val fahrtberechtigungAnlagezeitpunkt: ZonedDateTime?,
)
