package db.vendo.android.vendigator.domain.model.error.paymentoptions

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of looking up the bank data of an IBAN.
 */
interface RenrevelGetBankdatenEndpointError : SpecificServiceError {

    data object IbanInvalid : RenrevelGetBankdatenEndpointError
}
