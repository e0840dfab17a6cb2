/*
 * Pairs a first and a last zoned timestamp; nothing here checks that they are in order.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

data class ZeitlicheGueltigkeit(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime,
)
