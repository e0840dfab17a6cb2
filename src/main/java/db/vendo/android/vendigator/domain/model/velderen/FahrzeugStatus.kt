/*
 * Marks a vehicle as open or closed; no other status value exists.
 */
package db.vendo.android.vendigator.domain.model.velderen

enum class FahrzeugStatus {
    OPEN,
    CLOSED
}
