/*
 * Lists the direction of an order's journey: one-way, outbound or return.
 */
package db.vendo.android.vendigator.domain.model.reise

enum class AuftragFahrtrichtung {
    EINFACHE_FAHRT,
    HINFAHRT,
    RUECKFAHRT,
}
