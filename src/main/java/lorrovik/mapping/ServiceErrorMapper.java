/*
 * Translates a FehlerModel error body into one of the ServiceError singletons. It returns null
 * when there is no body, no code, or a code that is not listed. getErrorType reports FehlerModel
 * as the error type, which matches the cast done in mapError.
 */
package lorrovik.mapping;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import network.service.ErrorResponse;

public final class ServiceErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast expects a FehlerModel, in line with getErrorType. A null model is allowed and
        // leads to a null result.
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code;
        if (errorModel != null) {
            code = errorModel.getCode();
        } else {
            code = null;
        }

        ServiceError serviceError;
        // an error without a code maps to no ServiceError
        if (code == null) {
            serviceError = null;
        } else {
            switch (code) {
                // GKKONTEXT and UNBEKANNT both map to Unknown; every other listed code has its own
                // singleton.
                case GKKONTEXT:
                case UNBEKANNT:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                case INKONSISTENT:
                    serviceError = ServiceError.Inconsistent.INSTANCE;
                    break;
                case VALIDIERUNG:
                    serviceError = ServiceError.Validation.INSTANCE;
                    break;
                case FATAL:
                    serviceError = ServiceError.Fatal.INSTANCE;
                    break;
                case RETRY:
                    serviceError = ServiceError.Retry.INSTANCE;
                    break;
                case TOKEN:
                    serviceError = ServiceError.TokenExpired.INSTANCE;
                    break;
                // Any enum value not named above also yields null, the same as a missing code, so
                // a caller cannot tell the two cases apart from the result alone.
                default:
                    serviceError = null;
                    break;
            }
        }
        return serviceError;
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
