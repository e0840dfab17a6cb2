/*
 * Maps the generic error code in a FehlerModel error body to a shared ServiceError singleton. Each
 * code maps to its own ServiceError, except UNBEKANNT and GKKONTEXT, which both become Unknown. A
 * missing body, a missing code or an unlisted constant gives null. getErrorType names FehlerModel,
 * the same type that mapError casts the error model to.
 */
package app.payment.mapping;

import app.network.errors.ErrorMapper;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import network.service.ErrorResponse;

public final class ServiceErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel error = (FehlerModel) errorWrapper.getErrorModel();
        ServiceError serviceError = null;
        // The code is read only from a non-null body, so a response without an error model falls
        // through to null.
        FehlerCodeModel errorCode = error != null ? error.getCode() : null;
        // This guard is required because a Java switch on a null enum throws NullPointerException.
        if (errorCode != null) {
            switch (errorCode) {
                case FATAL:
                    serviceError = ServiceError.Fatal.INSTANCE;
                    break;
                case INKONSISTENT:
                    serviceError = ServiceError.Inconsistent.INSTANCE;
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
                case UNBEKANNT:
                case GKKONTEXT:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                // Unlike the switches that throw NoWhenBranchMatchedException in the other
                // mappers, an unlisted code here returns null.
                default:
                    serviceError = null;
                    break;
            }
        }
        return serviceError;
    }

    @Override
    public KClass<FehlerModel> getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
