/*
 * Adds Location extension helpers, exposed to Java as class LocationKt.
 */
@file:JvmName("LocationKt")

package db.vendo.android.vendigator.domain.model.location

val Location.coordinatesTag: String
    get() {
    // Null coordinates yield the text "nullnull".
    return "${coordinates?.latitude}${coordinates?.longitude}"
    }

fun Location.hasCustomFavoriteName(): Boolean {
    return !favoriteName.isNullOrEmpty()
}
