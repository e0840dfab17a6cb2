/*
 * Maps every error response to the single Fatal service error, whatever its content, and reports
 * Unit as the error model type it handles.
 */
package app.errors3;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.network.errors.ErrorMapper;

import network.service.ErrorResponse;

public final class FatalErrorMapper implements ErrorMapper {
    @Override // app.network.errors.ErrorMapper
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The wrapper is only null-checked; its status and body never influence the result.
        return ServiceError.Fatal.INSTANCE;
    }

    @Override // app.network.errors.ErrorMapper
    public KClass<?> getErrorType() {
        return Reflection.getOrCreateKotlinClass(kotlin.Unit.class);
    }
}
