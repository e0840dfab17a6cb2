/*
 * Bounds a span by a required first and last ZonedDateTime.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

data class ZeitlicheGueltigkeitModel(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime
)
