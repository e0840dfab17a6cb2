/*
 * Pairs a round-trip travel offer with its reservation offers.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class HinRueckAngebot(
    val reiseAngebot: HinRueckReiseAngebot,
    val reservierungsAngebote: ReservierungsAngeboteHinRueck
)
