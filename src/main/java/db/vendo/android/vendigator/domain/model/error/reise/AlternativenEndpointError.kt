package db.vendo.android.vendigator.domain.model.error.reise

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors specific to the alternatives endpoint of a free trip.
 */
interface AlternativenEndpointError : SpecificServiceError {

    data object NoAlternatives : AlternativenEndpointError
}
