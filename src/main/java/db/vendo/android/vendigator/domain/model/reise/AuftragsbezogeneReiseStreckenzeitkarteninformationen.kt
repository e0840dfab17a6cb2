/*
 * Holds a validity span between its first and last instants, a list of text lines, and departure
 * and arrival places.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Ort
import java.time.ZonedDateTime

data class AuftragsbezogeneReiseStreckenzeitkarteninformationen(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime,
    val wegetexte: List<String>,
    val abgangsort: Ort,
    val ankunftsort: Ort,
)
