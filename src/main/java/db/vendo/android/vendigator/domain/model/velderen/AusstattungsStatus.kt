/*
 * States whether one equipment feature is available, not available, reserved or undefined.
 */
package db.vendo.android.vendigator.domain.model.velderen

enum class AusstattungsStatus {
    AVAILABLE,
    NOT_AVAILABLE,
    RESERVED,
    UNDEFINED
}
