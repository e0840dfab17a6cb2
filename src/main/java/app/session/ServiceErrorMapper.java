/*
 * Maps every error response to ServiceError.Fatal, whatever it contains.
 */
package app.session;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

import kotlin.Unit;

public final class ServiceErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        // The response is only checked for null; its content never changes the result.
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        return ServiceError.Fatal.INSTANCE;
    }

    @Override // ErrorMapper
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(Unit.class);
    }
}
