/*
 * Translates the error body of an invoice-service response into a shared ServiceError. mapError
 * reads the FehlerModel code and returns one singleton per code. getErrorType names FehlerModel as
 * the Kotlin class the error body is read as.
 */
package app.rechnung;

import db.vendo.android.vendigator.data.net.models.rechnung.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.rechnung.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import network.service.ErrorResponse;
import kotlin.reflect.KClass;

public final class RechnungErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = errorModel == null ? null : errorModel.getCode();
        // No error model, or a model without a code, yields null rather than an error.
        if (code == null) {
            return null;
        }
        return switch (code) {
            case FATAL -> ServiceError.Fatal.INSTANCE;
            case RETRY -> ServiceError.Retry.INSTANCE;
            case TOKEN -> ServiceError.TokenExpired.INSTANCE;
            case VALIDIERUNG -> ServiceError.Validation.INSTANCE;
            case INKONSISTENT -> ServiceError.Inconsistent.INSTANCE;
            // GKKONTEXT and UNBEKANNT both become Unknown; any code not listed reaches default and
            // gives null.
            case GKKONTEXT, UNBEKANNT -> ServiceError.Unknown.INSTANCE;
            default -> null;
        };
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
