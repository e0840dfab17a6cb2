package db.vendo.android.vendigator.domain.model.error.paymentoptions

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError

/**
 * Service errors of adding or changing a direct-debit payment method (the error detail type of
 * the response); cases carry no data.
 */
interface RenrevelAddOrUpdateEndpointError : SpecificServiceError {

    data object BankDataInvalid : RenrevelAddOrUpdateEndpointError

    data object BicInvalid : RenrevelAddOrUpdateEndpointError

    data object BicRequired : RenrevelAddOrUpdateEndpointError

    data object IbanBicInvalid : RenrevelAddOrUpdateEndpointError

    data object IbanInvalid : RenrevelAddOrUpdateEndpointError
}
