/*
 * Holds two required ZonedDateTime values, ersterGeltungszeitpunkt and letzterGeltungszeitpunkt;
 * nothing here checks their order.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.ZonedDateTime

data class AuftragsbezogeneReiseKataloginformationenModel (
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime,
)
