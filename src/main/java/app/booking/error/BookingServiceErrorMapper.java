/*
 * Maps a booking error response to a general ServiceError using the enum code in its FehlerModel.
 * It returns null when the model or its code is absent, or when the code has no case. getErrorType
 * names the same FehlerModel class that mapError casts to.
 */
package app.booking.error;

import db.vendo.android.vendigator.data.net.models.buchung.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.buchung.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

/**
 * Maps error wrappers to [ServiceError]s.
 */
public final class BookingServiceErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = fehlerModel != null ? fehlerModel.getCode() : null;
        // Needed before the switch, since switching on a null enum value throws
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
            // GKKONTEXT and UNBEKANNT both collapse to Unknown.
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
