/*
 * Validity window bounded by its first and last valid ZonedDateTime instants.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class ZeitlicheGueltigkeitModel(val ersterGeltungszeitpunkt: ZonedDateTime, val letzterGeltungszeitpunkt: ZonedDateTime)
