/*
 * Mirrors the Bestand variant, but also requires fahrtberechtigungAnlagezeitpunkt, has no
 * bdMobileplus field, and nests LogoModel and VdvLayerModel.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

/**
 * Four parameters are required, and every other one defaults to null.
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
    val vdvLayer: VdvLayerModel? = null,
)
