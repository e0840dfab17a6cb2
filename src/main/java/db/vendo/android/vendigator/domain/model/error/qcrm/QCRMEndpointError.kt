package db.vendo.android.vendigator.domain.model.error.qcrm

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of the marketing-consent (QCRM) endpoint: the customer's entry is not found
 * (codes EKTOKEN and FACHLICH).
 */
sealed interface QCRMEndpointError : SpecificServiceError {

    data object NotFound : QCRMEndpointError
}
