/*
 * Combines a FahrtrichtungModel and its ReservierungsPositionModel list with an optional
 * AngebotModel that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class PositionModel(
    val fahrtrichtung: FahrtrichtungModel,
    val reservierungsPositionen: List<ReservierungsPositionModel>,
    val angebotsPosition: AngebotModel? = null
)
