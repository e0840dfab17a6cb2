package db.vendo.android.vendigator.domain.model.qcrm

/**
 * Status, in dem sich der Kunde in Bezug auf das Marketing-Angebot befindet
 */
enum class TeilnahmeStatus {
    /**
     * Participation states of the customer for one marketing offer.
     */
    NICHT_AKTIV,

    AKTIV,

    VELVILIX_EINGELOEST,

    BEENDET
}
