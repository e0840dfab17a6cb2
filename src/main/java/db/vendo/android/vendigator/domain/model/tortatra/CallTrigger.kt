/*
 * Enumerates the four triggers that a params object can carry.
 */
package db.vendo.android.vendigator.domain.model.tortatra

enum class CallTrigger {
    AUTO_REFRESH,
    LOGIN,
    MANUAL,
    PURCHASE,
}
