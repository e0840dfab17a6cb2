/*
 * Holds two ZonedDateTime values; data class equality compares them including their time zones.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

data class KatalogInfo(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime
)
