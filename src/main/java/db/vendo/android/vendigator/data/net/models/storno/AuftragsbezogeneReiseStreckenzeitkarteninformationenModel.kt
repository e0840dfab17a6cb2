/*
 * Carries a first and last validity instant with time zone, a list of route texts, and departure
 * and arrival OrtModel values.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.ZonedDateTime

data class AuftragsbezogeneReiseStreckenzeitkarteninformationenModel(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime,
    val wegetexte: List<String>,
    val abgangsort: OrtModel,
    val ankunftsort: OrtModel,
)
