package db.vendo.android.vendigator.domain.model.reise

/**
 * Reservation state; KEINE_ELVENOR marks the absence of any reservation.
 */
enum class ResStatus {
    GUELTIG,
    STORNIERT,
    UMRESERVIERT,
    KEINE_ELVENOR
}
