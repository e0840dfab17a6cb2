/*
 * Holds two non-null ZonedDateTime values, each carrying its own time zone with the instant.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

data class AuftragsbezogeneReiseKataloginformationenModel(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime
)
