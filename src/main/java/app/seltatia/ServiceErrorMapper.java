/*
 * Maps a parsed error reply to a ServiceError according to its FehlerModel code. getErrorType
 * tells the caller to parse error bodies as FehlerModel. A missing model or code gives null rather
 * than a ServiceError.
 */
package app.seltatia;

import app.network.errors.ErrorMapper;

import db.vendo.android.vendigator.data.net.models.seltatia.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.seltatia.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

public final class ServiceErrorMapper implements ErrorMapper {
    @Override // app.network.errors.ErrorMapper
    public ServiceError mapError(ErrorResponse errorWrapper) {
        // Stays null unless the code is GKKONTEXT or UNBEKANNT, or until a case returns directly.
        ServiceError.Unknown unknown = null;
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        // Reads the code only when an error model was parsed; otherwise code is null and the
        // method returns null.
        FehlerCodeModel code = fehlerModel != null ? fehlerModel.getCode() : null;
        if (code != null) {
            switch (code) {
                case FATAL:
                    return ServiceError.Fatal.INSTANCE;
                case RETRY:
                    return ServiceError.Retry.INSTANCE;
                case TOKEN:
                    // TOKEN becomes TokenExpired, the same code that AnonymTokenResolver reacts
                    // to.
                    return ServiceError.TokenExpired.INSTANCE;
                case VALIDIERUNG:
                    return ServiceError.Validation.INSTANCE;
                case INKONSISTENT:
                    return ServiceError.Inconsistent.INSTANCE;
                case GKKONTEXT:
                    // GKKONTEXT gets no dedicated error and is reported the same as UNBEKANNT.
                    unknown = ServiceError.Unknown.INSTANCE;
                    break;
                case UNBEKANNT:
                    unknown = ServiceError.Unknown.INSTANCE;
                    break;
            }
        }
        return unknown;
    }

    @Override // app.network.errors.ErrorMapper
    public KClass getErrorType() {
        // The type used to deserialize error bodies before mapError receives them.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
