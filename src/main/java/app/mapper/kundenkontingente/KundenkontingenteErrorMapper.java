/*
 * Turns a failed call's error body into one of the shared ServiceError singletons. getErrorType
 * reports FehlerModel as the error model class, matching the cast in mapError. mapError reads the
 * model's code and switches it to a ServiceError, returning null when no model, no code or an
 * unhandled code is present.
 */
package app.mapper.kundenkontingente;

import db.vendo.android.vendigator.data.net.models.kundenkontingente.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.kundenkontingente.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.network.errors.ErrorMapper;

import kotlin.reflect.KClass;

import network.service.ErrorResponse;

public final class KundenkontingenteErrorMapper implements ErrorMapper {
    @Override
    public KClass getErrorType() {
        // Must stay the same class that mapError casts the error model to, or that cast fails with
        // ClassCastException.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }

    @Override
    public ServiceError mapError(ErrorResponse errorResponse) {
        ServiceError serviceError;
        FehlerCodeModel code;
        Intrinsics.checkNotNullParameter(errorResponse, "errorWrapper");
        FehlerModel fehlerModel = (FehlerModel) errorResponse.getErrorModel();
        // A response with no error model, or a model with no code, yields null instead of a
        // ServiceError.
        if (fehlerModel == null || (code = fehlerModel.getCode()) == null) {
            serviceError = null;
        } else {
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
                case INKONSISTENT:
                    serviceError = ServiceError.Inconsistent.INSTANCE;
                    break;
                // GKKONTEXT has no own ServiceError and falls into Unknown, the same as UNBEKANNT.
                case GKKONTEXT:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                case UNBEKANNT:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                case VALIDIERUNG:
                    serviceError = ServiceError.Validation.INSTANCE;
                    break;
                // Any other code value reaches this branch and yields null, like a missing code.
                default:
                    serviceError = null;
                    break;
            }
        }
        return serviceError;
    }
}
