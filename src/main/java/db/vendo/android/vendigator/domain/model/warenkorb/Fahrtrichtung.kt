/*
 * The direction of a trip, where getHinfahrt treats HINRUECK as an outward trip.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

enum class Fahrtrichtung {
    HINFAHRT,
    RUECKFAHRT,
    HINRUECK,
}
