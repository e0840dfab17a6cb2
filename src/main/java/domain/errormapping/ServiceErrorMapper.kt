/*
 * Turns a generic ServiceError into the connection search's SearchError. No network and timeout
 * both map to ConnectionError, and an expired token maps to TokenExpiredError. Endpoint errors are
 * inspected by the type of the wrapped error: OutsideTimetable carries its reason into
 * CustomError, and LimitReached becomes LimitReachedError. Any other endpoint error or
 * ServiceError kind falls back to DefaultError.
 */
package domain.errormapping

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.reisewunsch.ReisewunschEndpointError

object ServiceErrorMapper {

    fun mapServiceError(serviceError: ServiceError<*>): ConnectionSearchService.SearchError {
        return when (serviceError) {
            ServiceError.DeviceNoNetwork -> ConnectionSearchService.SearchError.ConnectionError
            ServiceError.Timeout -> ConnectionSearchService.SearchError.ConnectionError
            ServiceError.TokenExpired -> ConnectionSearchService.SearchError.TokenExpiredError
            is ServiceError.EndpointError<*> -> {
                // Only these two ReisewunschEndpointError types get their own SearchError;
                // endpoint errors of any other type fall to the default below.
                when (val endpointError = serviceError.error) {
                    is ReisewunschEndpointError.OutsideTimetable -> {
                        ConnectionSearchService.SearchError.CustomError(endpointError.reason)
                    }
                    is ReisewunschEndpointError.LimitReached -> {
                        ConnectionSearchService.SearchError.LimitReachedError
                    }
                    else -> {
                        ConnectionSearchService.SearchError.DefaultError
                    }
                }
            }
            else -> {
                // Covers every ServiceError kind not matched above.
                ConnectionSearchService.SearchError.DefaultError
            }
        }
    }
}
