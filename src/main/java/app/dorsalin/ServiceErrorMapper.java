package app.dorsalin;

import db.vendo.android.vendigator.data.net.models.velderen.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.velderen.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

/**
 * Turns a velderen error body into a shared ServiceError. A null return means no specific
 * service error applies.
 */
public final class ServiceErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerCodeModel code;
        // The cast relies on getErrorType declaring FehlerModel, so the body was parsed as that
        // type.
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        if (fehlerModel != null) {
            code = fehlerModel.getCode();
        } else {
            code = null;
        }
        // Without an error code there is no matching service error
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
            // GKKONTEXT has no dedicated error and is grouped with UNBEKANNT as Unknown.
            case GKKONTEXT:
            case UNBEKANNT:
                return ServiceError.Unknown.INSTANCE;
            // Unlike the velderen enum mappers, an unhandled code here yields null instead of
            // throwing.
            default:
                return null;
        }
    }

    /**
     * Tells the error handling which model class to parse the error body into.
     */
    @Override
    public kotlin.reflect.KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
