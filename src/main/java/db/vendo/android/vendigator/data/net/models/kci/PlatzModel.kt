/*
 * Names a single seat by carriage number and seat number, both kept as strings.
 */
package db.vendo.android.vendigator.data.net.models.kci

data class PlatzModel(
    val wagennummer: String,
    val platznummer: String
)
