/*
 * Describes one entry for an auftragsnummer, flagged by istVendoAuftrag; Kotlin callers may omit
 * buchungszeitpunkt and einheitenEingeloest, which then default to null.
 */
package db.vendo.android.vendigator.data.net.models.mfk

import java.math.BigDecimal
import java.time.ZonedDateTime

data class EinloesungModel(
    val auftragsnummer: String,
    val istVendoAuftrag: Boolean,
    val buchungszeitpunkt: ZonedDateTime? = null,
    val einheitenEingeloest: BigDecimal? = null)
