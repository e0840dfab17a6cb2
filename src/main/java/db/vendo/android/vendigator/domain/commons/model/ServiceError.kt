package db.vendo.android.vendigator.domain.commons.model

/**
 * Defines the possible errors that can occur. They can be further specified by their generic type [ErrorType] to distinguish errors occuring to certain endpoints.
 */
sealed class ServiceError<out ErrorType : SpecificServiceError> {

    /** When a device does not have any network */
    data object DeviceNoNetwork : ServiceError<Nothing>()

    /** When a request times out */
    data object Timeout : ServiceError<Nothing>()

    /** When the token is invalid or has expired */
    data object TokenExpired : ServiceError<Nothing>()

    /** Error because the input values were invalid */
    data object Validation : ServiceError<Nothing>()

    /**
     * Errors coming from the endpoint and their body.
     */
    data class EndpointError<ErrorType : SpecificServiceError>(
        val error: ErrorType,
    ) : ServiceError<ErrorType>() {
        /**
         * Holds the extension so callers import it explicitly; the generic parameter keeps the
         * concrete error type in the resulting ServiceError.
         */
        companion object {
            /**
             * Wraps this specific error into a [ServiceError].
             */
            fun <Error : SpecificServiceError> Error.toApiError(): ServiceError<Error> {
                // Every specific error wraps only as EndpointError; other subtypes carry no
                // payload and are typed ServiceError<Nothing>, so they fit any endpoint's error
                // type through the when-branches of callers.
                return EndpointError(
                    error = this,
                )
            }
        }
    }

    /**
     * Errors occurring in the data layer, that have resulted in an inconsistent state.
     */
    data object Inconsistent : ServiceError<Nothing>()

    /**
     * This service error signals, that a retry might succeed.
     */
    data object Retry : ServiceError<Nothing>()

    /**
     * This service error signals, that an error occurred, which we cannot handle.
     */
    data object Fatal : ServiceError<Nothing>()

    /**
     * This service error signals, that an unknown error occurred.
     */
    data object Unknown : ServiceError<Nothing>()
}
