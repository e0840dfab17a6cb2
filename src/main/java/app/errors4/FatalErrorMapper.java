/*
 * Turns any error response whose body is read as FehlerModel into ServiceError.Fatal, without
 * looking at the body, headers or status.
 */
package app.errors4;

import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import network.service.ErrorResponse;

import org.jetbrains.annotations.NotNull;

public final class FatalErrorMapper implements ErrorMapper {

    @NotNull
    @Override
    public KClass<FehlerModel> getErrorType() {
        // The executor uses this type to decide how to parse the error body.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }

    @NotNull
    @Override
    public ServiceError mapError(@NotNull ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // Returns the same shared Fatal instance for every input.
        return ServiceError.Fatal.INSTANCE;
    }
}
