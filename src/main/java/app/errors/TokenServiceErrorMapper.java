/*
 * Supplies an ErrorMapper whose mapError returns null for every non-null response, while
 * getErrorType reports TokenResponseErrorModel as the error body class.
 */
package app.errors;

import db.vendo.android.vendigator.data.net.models.TokenResponseErrorModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;
import network.service.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class TokenServiceErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        // A null response throws here instead of returning null.
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        return null;
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(TokenResponseErrorModel.class);
    }
}
