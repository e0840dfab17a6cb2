/*
 * Three states: the data matches the schedule, differs from it, or has none.
 */
package db.vendo.android.vendigator.domain.model.velderen

enum class VelderenStatus {
    MATCHES_SCHEDULE,
    DIFFERS_FROM_SCHEDULE,
    NO_SCHEDULE,
}
