/*
 * Holds two required timestamps; nothing here checks that first precedes last.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.ZonedDateTime

data class ZeitlicheGueltigkeitModel(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime
)
