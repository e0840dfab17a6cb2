/*
 * Maps an error response to the SpecificServiceError subtype chosen by the implementing class.
 */
package app.network.errors;

import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError;

import network.service.ErrorResponse;

public interface SpecificErrorMapper<E extends SpecificServiceError> {
    E mapSpecificError(ErrorResponse errorWrapper);
}
