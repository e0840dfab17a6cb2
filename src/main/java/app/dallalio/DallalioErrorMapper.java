/*
 * Turns an error response from the notification endpoint into a specific endpoint error: status
 * 404 becomes Remove, and every other status yields null, meaning no specific error.
 */
package app.dallalio;

import db.vendo.android.vendigator.domain.model.error.dallalio.DallalioEndpointError;

import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import app.network.errors.SpecificErrorMapper;

/**
 * Mapped error 404 -> Remove
 */
public final class DallalioErrorMapper implements SpecificErrorMapper {
    @Override
    public DallalioEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        return errorWrapper.getStatusCode() == 404 ? DallalioEndpointError.Remove.INSTANCE : null;
    }
}
