/*
 * Turns a garderex error body into a shared ServiceError singleton, or into null. mapError casts
 * the wrapper's parsed model to the garderex FehlerModel that getErrorType names, reads its code,
 * and maps that code in a switch.
 */
package app.garderex;

import db.vendo.android.vendigator.data.net.models.garderex.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.garderex.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

/**
 * Maps garderex error bodies onto the shared ServiceError types.
 */
public final class GarderexErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // A model of another class throws ClassCastException, while null passes the cast.
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = errorModel != null ? errorModel.getCode() : null;
        // No model or no code gives null, which callers receive instead of Unknown.
        if (code == null) {
            return null;
        }
        switch (code) {
            case FATAL:
                return ServiceError.Fatal.INSTANCE;
            case TOKEN:
                return ServiceError.TokenExpired.INSTANCE;
            case VALIDIERUNG:
                return ServiceError.Validation.INSTANCE;
            case RETRY:
                return ServiceError.Retry.INSTANCE;
            case INKONSISTENT:
                return ServiceError.Inconsistent.INSTANCE;
            // The four codes that have no dedicated ServiceError collapse into Unknown; e.g.
            // FACHLICH and EKTOKEN give the same result.
            case EKTOKEN:
            case GKKONTEXT:
            case FACHLICH:
            case UNBEKANNT:
                return ServiceError.Unknown.INSTANCE;
            // Constants not named above map to null.
            default:
                return null;
        }
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
