/*
 * Declares twelve product kinds; ordinals follow this order, so reordering changes them.
 */
package db.vendo.android.vendigator.domain.model.beldalin

enum class ProduktGattung {
    ICE,
    IC_EC,
    IR,
    RB,
    SBAHN,
    STR,
    BUS,
    SCHIFF,
    UBAHN,
    ANRUFPFLICHTIGEVERKEHRE,
    FLUGZEUG,
    SONSTIGE
}
