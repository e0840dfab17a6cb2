/*
 * Turns the error body of a failed response into one of the shared ServiceError singletons, or
 * null when none applies. mapError reads the already parsed error model, takes its code, and picks
 * the ServiceError in a switch. getErrorType names FehlerModel as the class the body is expected
 * in, which matches the cast in mapError.
 */
package app.fehler;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

/**
 * Maps legacy error bodies onto ServiceError; same shape as the garderex mapper but over the
 * older code enum.
 */
public final class LegacyErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // A model of any other class throws ClassCastException here, while a null model passes the
        // cast.
        FehlerModel legacyError = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = legacyError != null ? legacyError.getCode() : null;
        // A missing model or a missing code yields null rather than Unknown.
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
            case INKONSISTENT:
                return ServiceError.Inconsistent.INSTANCE;
            // GKKONTEXT has no ServiceError of its own and falls into Unknown together with
            // UNBEKANNT.
            case GKKONTEXT:
            case UNBEKANNT:
                return ServiceError.Unknown.INSTANCE;
            // Any enum constant not listed above maps to null.
            default:
                return null;
        }
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
