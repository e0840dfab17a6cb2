package db.vendo.android.vendigator.domain.model.error.reise

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of the invoice endpoints, plus SavingFailed for an invoice PDF that could not be
 * written locally; each case is a stateless singleton.
 */
interface RechnungenError : SpecificServiceError {

    data object ServiceUnavailable : RechnungenError

    data object CreationNotPossible : RechnungenError

    data object AddressConflict : RechnungenError

    data object SavingFailed : RechnungenError
}
