/*
 * Maps every error response to ServiceError.Fatal, whatever its status or body.
 */
package app.mappers;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.network.errors.ErrorMapper;

import network.service.ErrorResponse;

import kotlin.Unit;

public final class FatalErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // No field of errorWrapper is read; the only thing done with it is the null check.
        return ServiceError.Fatal.INSTANCE;
    }

    @Override
    public KClass<?> getErrorType() {
        // Binds this mapper to error bodies of type Unit.
        return Reflection.getOrCreateKotlinClass(Unit.class);
    }
}
