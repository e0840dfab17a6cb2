/*
 * Maps every master data error to Fatal, whatever the status code or body, so no error from this
 * path becomes Retry, Timeout or any other category.
 */
package app.net.stammdaten;

import db.vendo.android.vendigator.data.net.models.stammdaten.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

public final class StammdatenErrorMapper implements ErrorMapper {
    @Override
    public KClass getErrorType() {
        // Names the stammdaten FehlerModel as the error type, although mapError never reads the
        // body.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        return ServiceError.Fatal.INSTANCE;
    }
}
