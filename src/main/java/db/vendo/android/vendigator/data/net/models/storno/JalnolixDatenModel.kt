/*
 * Immutable data holder whose equality and copy come from being a data class; the flag and three
 * timestamps are required, while the eight trailing fields default to null.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.ZonedDateTime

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
