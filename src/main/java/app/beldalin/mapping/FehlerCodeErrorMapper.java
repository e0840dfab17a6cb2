/*
 * Translates the code carried in an error body's FehlerModel into one of the shared ServiceError
 * singletons. getErrorType names FehlerModel, which is the class mapError casts the body to.
 */
package app.beldalin.mapping;

import app.network.errors.ErrorMapper;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

public final class FehlerCodeErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel errorModel = (FehlerModel)errorWrapper.getErrorModel();
        FehlerCodeModel fehlerCode = errorModel == null ? null : errorModel.getCode();
        // The guard is needed because switching on a null enum throws NullPointerException, so a
        // missing model or code returns null instead.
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
                // GKKONTEXT and UNBEKANNT both map to Unknown. Any constant not listed in this
                // switch skips it and reaches the final null.
                case GKKONTEXT:
                case UNBEKANNT:
                    return ServiceError.Unknown.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public KClass getErrorType() {
        // Must name the same class mapError casts to, otherwise the cast of getErrorModel() throws
        // ClassCastException.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
