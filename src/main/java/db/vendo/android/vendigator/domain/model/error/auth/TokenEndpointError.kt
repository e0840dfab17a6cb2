package db.vendo.android.vendigator.domain.model.error.auth

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of the token endpoint, one per OAuth error code ("invalid_grant", ...); any
 * other answer is [Unknown]. Cases carry no data.
 */
interface TokenEndpointError : SpecificServiceError {

    data object InvalidRequest : TokenEndpointError

    data object InvalidClient : TokenEndpointError

    data object InvalidGrant : TokenEndpointError

    data object UnauthorizedClient : TokenEndpointError

    data object UnsupportedGrantType : TokenEndpointError

    data object InvalidScope : TokenEndpointError

    data object Unknown : TokenEndpointError
}
