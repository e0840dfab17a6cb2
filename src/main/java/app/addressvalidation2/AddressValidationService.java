/*
 * Declares one operation that takes address parameters and reports the outcome as a Result.
 */
package app.addressvalidation2;

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams;

import result.Result;

public interface AddressValidationService {
    Result validateAddress(ValidateAddressParams params);
}
