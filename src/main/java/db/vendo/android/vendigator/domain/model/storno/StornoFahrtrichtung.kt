package db.vendo.android.vendigator.domain.model.storno

/**
 * Welche Fahrtrichtung der Auftrag hat, für den ein Storno angefragt wurde
 */
enum class StornoFahrtrichtung {
    /**
     * A single journey, not part of an outbound and return pair.
     */
    EINFACHE_FAHRT,
    HINFAHRT,
    RUECKFAHRT,
    /**
     * Outbound and return journey covered together.
     */
    HINRUECKFAHRT,
}
