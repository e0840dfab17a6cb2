/*
 * Lists the source systems an order can come from.
 */
package db.vendo.android.vendigator.domain.model.reise

enum class AuftragQuellsystem {
    MOVAS,
    BESTAND,
    NVS,
}
