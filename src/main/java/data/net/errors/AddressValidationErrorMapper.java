/*
 * Translates an address-validation error response into a domain ServiceError by reading the code
 * from its error model. getErrorType names the model class this mapper expects, and mapError casts
 * the response's model to that class. A missing model or code yields null, as does any code
 * without a case.
 */
package data.net.errors;

import db.vendo.android.vendigator.data.net.models.adressvalidierung.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.adressvalidierung.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.network.errors.ErrorMapper;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

public final class AddressValidationErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast relies on the response carrying the model type named by getErrorType; any other
        // model type would throw ClassCastException here.
        FehlerModel model = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = model != null ? model.getCode() : null;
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
            // Both codes map to the same Unknown error.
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
