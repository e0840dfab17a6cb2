/*
 * Gives a travel direction as left, right or UNKNOWN.
 */
package db.vendo.android.vendigator.domain.model.velderen

enum class Fahrtrichtung {
    LEFT,
    RIGHT,
    UNKNOWN
}
