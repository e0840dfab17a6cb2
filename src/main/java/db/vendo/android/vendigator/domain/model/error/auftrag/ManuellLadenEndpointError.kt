/*
 * Sealed set of three SpecificServiceError data objects, so a when over this type can be
 * exhaustive without an else branch.
 */
package db.vendo.android.vendigator.domain.model.error.auftrag

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

sealed interface ManuellLadenEndpointError : SpecificServiceError {

    data object AuftragNotFound : ManuellLadenEndpointError

    data object AuftragNotSupported : ManuellLadenEndpointError

    data object AuftragLoginRequired : ManuellLadenEndpointError
}
