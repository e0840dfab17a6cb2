/*
 * An error mapper that reports every failure as ServiceError.Fatal, whatever the response holds;
 * getErrorType names Unit as the body type.
 */
package app.campaign2;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.network.errors.ErrorMapper;

import network.service.ErrorResponse;

public final class FatalErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(final ErrorResponse errorWrapper) {
        // The wrapper and its error model are never read.
        return ServiceError.Fatal.INSTANCE;
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(Unit.class);
    }
}
