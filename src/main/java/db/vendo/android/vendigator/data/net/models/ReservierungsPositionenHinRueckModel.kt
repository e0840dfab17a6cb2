/*
 * Holds reservation position models in two separate lists, one for the outbound leg and one for
 * the return leg.
 */
package db.vendo.android.vendigator.data.net.models

data class ReservierungsPositionenHinRueckModel(
    val hinfahrt: List<ReservierungsPositionModel>,
    val rueckfahrt: List<ReservierungsPositionModel>
)
