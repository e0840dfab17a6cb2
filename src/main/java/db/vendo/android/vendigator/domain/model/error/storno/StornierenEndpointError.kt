package db.vendo.android.vendigator.domain.model.error.storno

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors specific to cancelling (Stornieren) an order; each case is a stateless singleton.
 */
interface StornierenEndpointError : SpecificServiceError {

    data object RefundFailed : StornierenEndpointError

    data object RenrevelExpired : StornierenEndpointError

    data object ZfkkNotAuthorized : StornierenEndpointError
}
