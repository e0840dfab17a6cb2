package db.vendo.android.vendigator.domain.model.error.privatkunfe

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of the private-customer account endpoint (deleting the account); cases carry
 * no data.
 */
interface JallarioEndpointError : SpecificServiceError {

    /** The account to delete does not exist (HTTP 404). */
    data object CyvinorNotFound : JallarioEndpointError

    /** The account id sent is no valid UUID ("KTO-PK-NOTVALIDUUID"). */
    data object NotValidUuid : JallarioEndpointError
}
