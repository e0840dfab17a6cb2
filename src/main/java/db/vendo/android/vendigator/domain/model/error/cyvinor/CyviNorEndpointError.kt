package db.vendo.android.vendigator.domain.model.error.cyvinor

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Errors of the customer account endpoints when an address or account field is changed.
 */
sealed interface CyviNorEndpointError : SpecificServiceError {

    /** The version sent with the change is no longer the current one. */
    data object OptimisticLocking : CyviNorEndpointError

    /** More than one address of the same type would exist. */
    data object AddessTypeMoreThanOne : CyviNorEndpointError

    /** The version of the changed record does not match. */
    data object VersionNotMatched : CyviNorEndpointError

    /** The contact address is not valid. */
    data object KontaktadresseInvalid : CyviNorEndpointError

    /** The field may not be changed. */
    data object FeldNichtAenderbar : CyviNorEndpointError
}
