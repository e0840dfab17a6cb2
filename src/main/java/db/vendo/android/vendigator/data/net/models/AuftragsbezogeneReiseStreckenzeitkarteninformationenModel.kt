/*
 * Immutable holder for the first and last validity instants as ZonedDateTime, the wegetexte
 * strings, and the abgangsort and ankunftsort places.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.ZonedDateTime

data class AuftragsbezogeneReiseStreckenzeitkarteninformationenModel(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime,
    val wegetexte: List<String>,
    val abgangsort: OrtModel,
    val ankunftsort: OrtModel
)
