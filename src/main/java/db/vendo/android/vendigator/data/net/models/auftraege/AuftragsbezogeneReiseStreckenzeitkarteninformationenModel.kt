/*
 * Combines two ZonedDateTime bounds, a list of wegetexte strings and two OrtModel places,
 * abgangsort and ankunftsort.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.ZonedDateTime

data class AuftragsbezogeneReiseStreckenzeitkarteninformationenModel(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime,
    val wegetexte: List<String>,
    val abgangsort: OrtModel,
    val ankunftsort: OrtModel
)
