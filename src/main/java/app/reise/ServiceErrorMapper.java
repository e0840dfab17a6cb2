/*
 * Maps the code field of a FehlerModel error body onto the general ServiceError kinds, and reports
 * FehlerModel as the type the error body is expected to have. A null error model or a null code
 * gives null. GKKONTEXT, EKTOKEN and UNBEKANNT all collapse into Unknown.
 */
package app.reise;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import app.network.errors.ErrorMapper;

import kotlin.reflect.KClass;

/**
 * Mapped den FehlerCodeModel auf einen ServiceError
 */

public final class ServiceErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        ServiceError serviceError = null;
        FehlerCodeModel code = fehlerModel != null ? fehlerModel.getCode() : null;
        if (code != null) {
            switch (code) {
                case FATAL:
                    serviceError = ServiceError.Fatal.INSTANCE;
                    break;
                case RETRY:
                    serviceError = ServiceError.Retry.INSTANCE;
                    break;
                case TOKEN:
                    serviceError = ServiceError.TokenExpired.INSTANCE;
                    break;
                case VALIDIERUNG:
                    serviceError = ServiceError.Validation.INSTANCE;
                    break;
                case INKONSISTENT:
                    serviceError = ServiceError.Inconsistent.INSTANCE;
                    break;
                case GKKONTEXT:
                case EKTOKEN:
                case UNBEKANNT:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                // Any other code constant leaves the result null, so a newly added code stays
                // unmapped until a case is written for it.
                default:
                    break;
            }
        }
        return serviceError;
    }

    @Override
    public KClass getErrorType() {
        // This must agree with the cast in mapError, which treats the error model as FehlerModel
        // and would throw for any other type.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
