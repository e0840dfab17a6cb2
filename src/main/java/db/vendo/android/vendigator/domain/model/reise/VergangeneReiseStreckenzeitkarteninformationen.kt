/*
 * Gives a past route season ticket's first and last validity instants and its departure and
 * arrival places.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.time.ZonedDateTime

data class VergangeneReiseStreckenzeitkarteninformationen(
    val ersterGeltungszeitpunkt: ZonedDateTime,
    val letzterGeltungszeitpunkt: ZonedDateTime,
    val abgangsort: String,
    val ankunftsort: String,
)
