package app.errors.fatal;

import app.network.errors.ErrorMapper;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import mz.l0_2;
import mz.q_2;

import network.service.ErrorResponse;

import tz.c_2;

import zy.x_2;

public final class FatalErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(final ErrorResponse errorWrapper) {
        q_2.h(errorWrapper, "errorWrapper");
        return ServiceError.Fatal.INSTANCE;
    }

    @Override
    public c_2 getErrorType() {
        // The mapper registers for the type x_2 instead of an error model class.
        return l0_2.b(x_2.class);
    }
}
