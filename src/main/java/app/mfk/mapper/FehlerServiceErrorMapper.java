/*
 * Translates an error response whose body is a FehlerModel into one of the shared ServiceError
 * singletons, chosen by the model's error code. getErrorType reports FehlerModel as the body class
 * this mapper expects. A missing body, a missing code or an unlisted code yields null instead of
 * an error object.
 */
package app.mfk.mapper;

import db.vendo.android.vendigator.data.net.models.mfk.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.mfk.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import app.network.errors.ErrorMapper;

import kotlin.reflect.KClass;

public final class FehlerServiceErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The body is cast without a type check, so a body of any other class throws
        // ClassCastException.
        FehlerModel fehlerModel = (FehlerModel)errorWrapper.getErrorModel();
        ServiceError serviceError;
        if(fehlerModel != null) {
            FehlerCodeModel code = fehlerModel.getCode();
            if(code != null) {
                switch (code) {
                    case FATAL:
                        serviceError = ServiceError.Fatal.INSTANCE;
                        return serviceError;
                    // Two codes collapse onto Unknown, so callers cannot tell GKKONTEXT and
                    // UNBEKANNT apart from the result.
                    case GKKONTEXT:
                    case UNBEKANNT:
                        serviceError = ServiceError.Unknown.INSTANCE;
                        return serviceError;
                    case INKONSISTENT:
                        serviceError = ServiceError.Inconsistent.INSTANCE;
                        return serviceError;
                    case RETRY:
                        serviceError = ServiceError.Retry.INSTANCE;
                        return serviceError;
                    case TOKEN:
                        serviceError = ServiceError.TokenExpired.INSTANCE;
                        return serviceError;
                    case VALIDIERUNG:
                        serviceError = ServiceError.Validation.INSTANCE;
                        return serviceError;
                    default:
                        break;
                }
            }
        }

        // Reached for a null body, a null code or any code without a case above.
        serviceError = null;

        return serviceError;
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }

}
