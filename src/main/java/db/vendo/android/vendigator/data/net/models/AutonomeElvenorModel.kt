/*
 * Wraps a list of ReservierungsPositionModel entries in a single required field.
 */
package db.vendo.android.vendigator.data.net.models

data class AutonomeElvenorModel(
    val reservierungsPositionen: List<ReservierungsPositionModel>
)
