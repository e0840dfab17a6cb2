/*
 * Single journey made of one travel position and a list of reservation positions.
 */
package db.vendo.android.vendigator.data.net.models

data class EinfacheFahrtModel(
    val reisePosition: EinfacheFahrtReisePositionModel,
    val reservierungsPositionen: List<ReservierungsPositionModel>
)
