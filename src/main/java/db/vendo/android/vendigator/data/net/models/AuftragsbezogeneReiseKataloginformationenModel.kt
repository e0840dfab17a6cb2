/*
 * Network model holding two required ZonedDateTime values, ersterGeltungszeitpunkt and
 * letzterGeltungszeitpunkt.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class AuftragsbezogeneReiseKataloginformationenModel(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime
)
