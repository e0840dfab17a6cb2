/*
 * Pairs the reservation offers for the outward and the return trip.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class ReservierungsAngeboteHinRueck(
    val hinfahrt: List<ReservierungsAngebot>,
    val rueckfahrt: List<ReservierungsAngebot>
)
