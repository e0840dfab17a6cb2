/*
 * Two SpecificServiceError data objects; because this interface is not sealed, a when over it
 * needs an else branch.
 */
package db.vendo.android.vendigator.domain.model.error.auftrag

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

interface MobilePlusEndpointError : SpecificServiceError {

    data object FolgematerialisierungNotwendig : MobilePlusEndpointError

    data object UebertragungNichtMoeglich : MobilePlusEndpointError
}
