/*
 * Works with the tortatra FehlerModel and FehlerCodeModel, which are separate types from the
 * beldalin classes of the same names, and maps them to the same ServiceError singletons.
 * getErrorType reports the tortatra FehlerModel class so that it matches the cast in mapError.
 */
package app.tortatra.mapping;

import app.network.errors.ErrorMapper;

import db.vendo.android.vendigator.data.net.models.tortatra.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.tortatra.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

/**
 * Maps the TortaTra service's error code to a generic service error; a missing model or code
 * yields null.
 */
public final class TortaTraErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel errorModel = (FehlerModel)errorWrapper.getErrorModel();
        FehlerCodeModel fehlerCode = errorModel == null ? null : errorModel.getCode();
        // The guard keeps a null code out of the switch, where it would throw
        // NullPointerException.
        if(fehlerCode != null) {
            switch(fehlerCode) {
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
                // GKKONTEXT and UNBEKANNT are both folded into Unknown.
                case GKKONTEXT: 
                case UNBEKANNT: {
                    return ServiceError.Unknown.INSTANCE;
                }
                // Any code not listed above returns null, the same result as a missing code.
                default: {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public KClass getErrorType() {
        // Returning a different class here would let the cast of getErrorModel() in mapError throw
        // ClassCastException.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
