package db.vendo.android.vendigator.domain.model.error.favorite

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of the favourites endpoints: the stored favourite's version no longer matches
 * the server's (HTTP 400), so the list has to be synced before retrying.
 */
sealed interface FavoriteEndpointError : SpecificServiceError {

    data object VersionInkonsistent : FavoriteEndpointError
}
