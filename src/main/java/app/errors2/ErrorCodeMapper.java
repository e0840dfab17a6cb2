/*
 * Turns an error response with a FehlerModel body into a ServiceError by switching on the body's
 * code. getErrorType names FehlerModel as the body type this mapper handles. A missing body, a
 * missing code, or a code the switch does not list yields null.
 */
package app.errors2;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.network.errors.ErrorMapper;

import network.service.ErrorResponse;

public final class ErrorCodeMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        ServiceError serviceError;
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast expects the body to be a FehlerModel or null; any other type throws
        // ClassCastException.
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = fehlerModel != null ? fehlerModel.getCode() : null;
        if (code != null) {
            switch (code) {
                case UNBEKANNT:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                case FATAL:
                    serviceError = ServiceError.Fatal.INSTANCE;
                    break;
                case RETRY:
                    serviceError = ServiceError.Retry.INSTANCE;
                    break;
                case INKONSISTENT:
                    serviceError = ServiceError.Inconsistent.INSTANCE;
                    break;
                case VALIDIERUNG:
                    serviceError = ServiceError.Validation.INSTANCE;
                    break;
                case TOKEN:
                    serviceError = ServiceError.TokenExpired.INSTANCE;
                    break;
                // GKKONTEXT maps to Unknown, the same as UNBEKANNT, so callers cannot tell the two
                // apart.
                case GKKONTEXT:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                default:
                    // Codes without a mapping yield no error.
                    serviceError = null;
                    break;
            }
        } else {
            serviceError = null;
        }
        return serviceError;
    }

    @Override
    public KClass<?> getErrorType() {
        // Matches the cast in mapError, so the body type declared here is the one read there.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
