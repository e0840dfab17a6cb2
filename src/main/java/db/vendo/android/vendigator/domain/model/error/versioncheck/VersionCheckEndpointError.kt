package db.vendo.android.vendigator.domain.model.error.versioncheck

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Errors of the app version check endpoint: the installed version is locked (423), or the check
 * could not finish (408, 413, 504).
 */
interface VersionCheckEndpointError : SpecificServiceError {

    data object AppLocked : VersionCheckEndpointError

    data object CheckFailed : VersionCheckEndpointError
}
