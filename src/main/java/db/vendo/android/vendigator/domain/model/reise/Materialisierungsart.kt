/*
 * Closed three-case enum, so a when over it needs no else branch.
 */
package db.vendo.android.vendigator.domain.model.reise

enum class Materialisierungsart {
    MOB,
    WEB,
    WEDER_NOCH
}
