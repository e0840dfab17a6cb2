/*
 * Gives a vehicle's orientation as forward, backward or UNDEFINED.
 */
package db.vendo.android.vendigator.domain.model.velderen

enum class FahrzeugOrientierung {
    FORWARD,
    BACKWARD,
    UNDEFINED
}
