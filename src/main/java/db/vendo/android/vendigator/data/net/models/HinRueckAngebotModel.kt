/*
 * Pairs one travel position with its reservation positions to form an offer.
 */
package db.vendo.android.vendigator.data.net.models

data class HinRueckAngebotModel(
    val reisePosition: HinRueckReisePositionModel,
    val reservierungsPositionen: ReservierungsPositionenHinRueckModel,
)
