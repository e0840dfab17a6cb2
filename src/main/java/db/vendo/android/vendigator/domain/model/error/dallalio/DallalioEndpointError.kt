package db.vendo.android.vendigator.domain.model.error.dallalio

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of the traffic-notice endpoint: the notice was withdrawn (HTTP 404), so the
 * cached one has to be removed.
 */
sealed interface DallalioEndpointError : SpecificServiceError {

    data object Remove : DallalioEndpointError
}
