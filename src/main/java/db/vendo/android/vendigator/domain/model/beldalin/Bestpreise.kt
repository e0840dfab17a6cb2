/*
 * Groups best-price intervals, which may be null, with result-level notes.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class Bestpreise(
    val bestpreisIntervals: List<BestpreisInterval>?,
    val nachrichten: List<BestpreisNotiz>,
)
