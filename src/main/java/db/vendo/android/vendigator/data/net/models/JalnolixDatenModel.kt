/*
 * A plain data holder: the first four fields are required, and the eight fields after them default
 * to null when omitted.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

/**
 * The timestamps are ZonedDateTime values, so each one carries its own zone.
 */
data class JalnolixDatenModel(
    val showCounter: Boolean,
    val fahrtberechtigungAnlagezeitpunkt: ZonedDateTime,
    val anzeigedauerVon: ZonedDateTime,
    val anzeigedauerBis: ZonedDateTime,
    val logo: LogoModel? = null,
    val auftragsnummer: String? = null,
    val gueltigkeitAb: ZonedDateTime? = null,
    val jalnolixKuerzel: String? = null,
    val angebotsname: String? = null,
    val gueltigkeitText: String? = null,
    val vdvBarcodeData: String? = null,
    val vdvLayer: VdvLayerModel? = null
)
