package db.vendo.android.vendigator.domain.model.error.velderen

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of the Velderen endpoint: the entry is not found (FACHLICH with type
 * VELDEREN_NICHT_GEFUNDEN).
 */
sealed interface VelderenEndpointError : SpecificServiceError {

    data object NotFound : VelderenEndpointError
}
