package app.net.stammdaten;

import db.vendo.android.vendigator.data.net.models.stammdaten.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import mz.l0_2;
import mz.q_2;

import network.service.ErrorResponse;

import tz.c_2;

/**
 * Every error from the master-data service is treated as fatal.
 */
public final class StammdatenErrorMapper implements ErrorMapper {
    @Override
    public c_2 getErrorType() {
        return l0_2.b(FehlerModel.class);
    }

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        q_2.h(errorWrapper, "errorWrapper");
        // The error body and status code are never looked at, so even a timeout gives Fatal.
        return ServiceError.Fatal.INSTANCE;
    }
}
