/*
 * General error mapper built around FehlerModel. getErrorType names FehlerModel as the error body
 * type, and mapError turns that body's code into a shared ServiceError constant.
 */
package app.cyvinor;

import db.vendo.android.vendigator.data.net.models.cyvinor.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceErrorMapper implements ErrorMapper {
    @Override
    public KClass<FehlerModel> getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        // A missing error body or a missing code returns null before the switch, just as the
        // default branch does.
        FehlerCodeModel code = errorModel != null ? errorModel.getCode() : null;
        if (code == null) {
            return null;
        }
        switch (code) {
            case FATAL:
                return ServiceError.Fatal.INSTANCE;
            case RETRY:
                return ServiceError.Retry.INSTANCE;
            case TOKEN:
                return ServiceError.TokenExpired.INSTANCE;
            case VALIDIERUNG:
                return ServiceError.Validation.INSTANCE;
            // GKKONTEXT and UNBEKANNT both become Unknown, so a caller receiving the result cannot
            // tell them apart.
            case GKKONTEXT:
            case UNBEKANNT:
                return ServiceError.Unknown.INSTANCE;
            case INKONSISTENT:
                return ServiceError.Inconsistent.INSTANCE;
            // Reached only by a FehlerCodeModel constant not listed above, which is then reported
            // as null, not as Unknown.
            default:
                return null;
        }
    }
}
