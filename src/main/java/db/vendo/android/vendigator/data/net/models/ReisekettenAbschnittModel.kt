/*
 * Groups one ReisekettenReisePositionModel with its list of ReservierungsPositionModel entries.
 */
package db.vendo.android.vendigator.data.net.models

data class ReisekettenAbschnittModel(
    val reisekettenReisePosition: ReisekettenReisePositionModel,
    val reservierungsPositionen: List<ReservierungsPositionModel>
)
