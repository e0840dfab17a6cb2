package app.session;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import mz.l0_2;
import mz.q_2;

import network.service.ErrorResponse;

import tz.c_2;

import zy.x_2;

/**
 * Maps every error response to the fatal service error, whatever its content.
 */
public final class ServiceErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        q_2.h(errorWrapper, "errorWrapper");
        return ServiceError.Fatal.INSTANCE;
    }

    /**
     * Declares the error body type this mapper handles.
     */
    @Override // ErrorMapper
    public c_2 getErrorType() {
        return l0_2.b(x_2.class);
    }
}
