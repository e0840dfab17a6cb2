/*
 * Serializable record of one redemption; its booking time and redeemed unit count may be null.
 */
package db.vendo.android.vendigator.domain.model.mfk

import java.io.Serializable
import java.time.ZonedDateTime

data class Einloesung (
    val auftragsnummer: String,
    val istVendoAuftrag: Boolean,
    val buchungszeitpunkt: ZonedDateTime?,
    val einheitenEingeloest: Int?
): Serializable {
}
