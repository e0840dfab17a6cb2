package db.vendo.android.vendigator.domain.model.warenkorb

/**
 * Renaming a constant changes its name() and its ordinal, which matters if these values are
 * persisted or mapped by name.
 */
enum class WarenkorbElvenorOption {
    OPTIONAL, // Platzreservierung optional buchbar
    PFLICHT, // erfordert Platzreservierung
    INKLUSIVE // inklusive Platzreservierung
}
