/*
 * Maps every error response to the single Fatal service error, whatever its body or status code;
 * getErrorType pairs the mapper with Unit instead of a body model.
 */
package app.errors.fatal;

import app.network.errors.ErrorMapper;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

import kotlin.Unit;

public final class FatalErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(final ErrorResponse errorWrapper) {
        // The null check is the only use of the argument; the result never depends on it.
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        return ServiceError.Fatal.INSTANCE;
    }

    @Override
    public KClass getErrorType() {
        // The mapper registers for the type Unit instead of an error model class.
        return Reflection.getOrCreateKotlinClass(Unit.class);
    }
}
