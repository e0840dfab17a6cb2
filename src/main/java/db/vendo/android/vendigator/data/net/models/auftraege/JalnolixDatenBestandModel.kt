/*
 * Carries a required counter flag and display window as zoned timestamps, plus optional ticket
 * details whose logo and layer use the Bestand model types.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

/**
 * Only the first three parameters lack defaults, so they must always be supplied.
 */
data class JalnolixDatenBestandModel(
    val showCounter: Boolean,
    val anzeigedauerVon: ZonedDateTime,
    val anzeigedauerBis: ZonedDateTime,
    val logo: LogoBestandModel? = null,
    val auftragsnummer: String? = null,
    val gueltigkeitAb: ZonedDateTime? = null,
    val jalnolixKuerzel: String? = null,
    val bdMobileplus: Boolean? = null,
    val angebotsname: String? = null,
    val gueltigkeitText: String? = null,
    val vdvBarcodeData: String? = null,
    val vdvLayer: VdvLayerBestandModel? = null,
)
