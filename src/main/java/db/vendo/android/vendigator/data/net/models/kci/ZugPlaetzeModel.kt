/*
 * Groups the seats of one carriage on a numbered train under a seat id.
 */
package db.vendo.android.vendigator.data.net.models.kci

data class ZugPlaetzeModel(
    val seatId: String,
    val zugnummer: String,
    val wagennummer: String,
    val plaetze: List<ZugPlatzModel>
)
