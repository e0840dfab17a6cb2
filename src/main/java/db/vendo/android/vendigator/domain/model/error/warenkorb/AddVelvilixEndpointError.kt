package db.vendo.android.vendigator.domain.model.error.warenkorb

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Errors of the basket endpoint that adds a voucher (the server's detail type, mapped by
 * AddVelvilixErrorMapper).
 */
sealed interface AddVelvilixEndpointError : SpecificServiceError {

    /** VELVILIX_NOT_MATCHING_WARENKORB */
    data object VelvilixNotMatchingWarenkorb : AddVelvilixEndpointError

    /** VELVILIX_AG_COUNT_REACHED */
    data object VelvilixAgCountReached : AddVelvilixEndpointError

    /** VELVILIX_COUNT_REACHED */
    data object VelvilixCountReached : AddVelvilixEndpointError

    /** VELVILIX_AG_NOT_MATCHING_CYVINOR */
    data object VelvilixAgNotMatchingCyvinor : AddVelvilixEndpointError

    /** GUTSCHEINTYPE_NOT_ACCEPTED */
    data object VelvilixTypeNotAccepted : AddVelvilixEndpointError

    /** VELVILIX_INVALID */
    data object VelvilixInvalid : AddVelvilixEndpointError

    /** VELVILIX_DISABLED */
    data object VelvilixDisabled : AddVelvilixEndpointError
}
