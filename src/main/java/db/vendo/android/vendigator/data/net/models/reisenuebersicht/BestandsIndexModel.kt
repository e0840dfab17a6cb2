/*
 * Pairs an auftragsnummer with its aenderungsDatum as a zoned timestamp.
 */
package db.vendo.android.vendigator.data.net.models.reisenuebersicht

import java.time.ZonedDateTime

data class BestandsIndexModel(
    val aenderungsDatum: ZonedDateTime,
    val auftragsnummer: String
)
