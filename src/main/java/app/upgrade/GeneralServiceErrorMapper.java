/*
 * Maps error responses that carry the FehlerModel from the general models package, not the booking
 * one, to a ServiceError. It uses the same code table as BookingServiceErrorMapper, and a null
 * model, null code or unlisted code yields null. getErrorType reports that FehlerModel class,
 * which must match the cast in mapError.
 */
package app.upgrade;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

public final class GeneralServiceErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = fehlerModel != null ? fehlerModel.getCode() : null;
        // Returning here is required, because a switch on a null enum value throws
        // NullPointerException.
        if (code == null) {
            return null;
        }
        switch (code) {
            case VALIDIERUNG:
                return ServiceError.Validation.INSTANCE;
            case TOKEN:
                return ServiceError.TokenExpired.INSTANCE;
            case FATAL:
                return ServiceError.Fatal.INSTANCE;
            case RETRY:
                return ServiceError.Retry.INSTANCE;
            case INKONSISTENT:
                return ServiceError.Inconsistent.INSTANCE;
            // Two codes share the Unknown result.
            case GKKONTEXT:
            case UNBEKANNT:
                return ServiceError.Unknown.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
