/*
 * Converts the FehlerModel of an error response into a shared ServiceError chosen by its code, and
 * reports FehlerModel as the error type it handles through getErrorType. Codes without a case, a
 * null code and a missing model all yield null.
 */
package app.kci;

import db.vendo.android.vendigator.data.net.models.kci.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.kci.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import network.service.ErrorResponse;

public final class ServiceErrorConverter implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        ServiceError serviceError = null;
        // Kept out of the switch when null, because switching on a null enum would throw a
        // NullPointerException.
        FehlerCodeModel code = fehlerModel != null ? fehlerModel.getCode() : null;
        if (code != null) {
            switch (code) {
                case VALIDIERUNG:
                    serviceError = ServiceError.Validation.INSTANCE;
                    break;
                case TOKEN:
                    serviceError = ServiceError.TokenExpired.INSTANCE;
                    break;
                // GKKONTEXT and UNBEKANNT share the Unknown result by falling through.
                case GKKONTEXT:
                case UNBEKANNT:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                case INKONSISTENT:
                    serviceError = ServiceError.Inconsistent.INSTANCE;
                    break;
                case FATAL:
                    serviceError = ServiceError.Fatal.INSTANCE;
                    break;
                case RETRY:
                    serviceError = ServiceError.Retry.INSTANCE;
                    break;
                // Any other code, for example EKTOKEN or FACHLICH, leaves the result null.
                default:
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
