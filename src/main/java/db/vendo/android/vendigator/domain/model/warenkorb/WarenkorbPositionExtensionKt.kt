/*
 * Gathers offer IDs from each reservation position: its reservations' IDs, then its own.
 */
@file:JvmName("WarenkorbPositionExtensionKt")

package db.vendo.android.vendigator.domain.model.warenkorb

fun WarenkorbPosition.getReservierungsAngebotsIds(): List<String> {
    return reservierungsPositionen.flatMap {
        it.reservierungen.map { r -> r.angebotsId }.toMutableList().apply { add(it.angebotsId) }
    }
}
