package db.vendo.android.vendigator.domain.model.error.cyvinor

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Errors of the customer context endpoint about the terms of use.
 */
interface NutzungsbedingungenEndpointErrors : SpecificServiceError {

    /** The customer has not accepted the current terms of use. */
    data object TermsNotAccepted : NutzungsbedingungenEndpointErrors
}
