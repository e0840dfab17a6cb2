package db.vendo.android.vendigator.domain.model.error.kci

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Endpoint errors of the seat lookup of a train (KciPlaetzeErrorMapper).
 */
sealed interface KciPlaetzeError : SpecificServiceError {

    /** The backend found no seats for the request. */
    data object NoSeatsFound : KciPlaetzeError
}
