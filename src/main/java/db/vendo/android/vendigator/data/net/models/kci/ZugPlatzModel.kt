/*
 * Pairs a seat number with a flag telling whether that seat suits check-in.
 */
package db.vendo.android.vendigator.data.net.models.kci

data class ZugPlatzModel(
    val platznummer: String,
    val checkInGeeignet: Boolean
)
