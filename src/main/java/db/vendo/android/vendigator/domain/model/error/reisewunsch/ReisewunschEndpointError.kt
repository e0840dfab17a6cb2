package db.vendo.android.vendigator.domain.model.error.reisewunsch

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Errors of the travel-request (connection search) endpoints that carry domain meaning: a date
 * outside the published timetable (with the server's display text as reason) and a reached request limit.
 */
interface ReisewunschEndpointError : SpecificServiceError {

    data class OutsideTimetable(val reason: String) : ReisewunschEndpointError

    data object LimitReached : ReisewunschEndpointError
}
