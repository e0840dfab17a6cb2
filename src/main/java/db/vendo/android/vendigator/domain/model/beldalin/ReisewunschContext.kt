/*
 * Names four request contexts: single trip, outward, return and JALLEDOR.
 */
package db.vendo.android.vendigator.domain.model.beldalin

enum class ReisewunschContext {
    EINZELFAHRT,
    HINFAHRT,
    RUECKFAHRT,
    JALLEDOR
}
