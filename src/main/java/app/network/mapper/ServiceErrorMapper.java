/*
 * Translates a failed response into a generic ServiceError by checking the HTTP status first and
 * then the code in the FehlerModel body. getErrorType names FehlerModel as the body type, the same
 * type mapError casts the error model to, so the two must change together. A null result means no
 * category matched.
 */
package app.network.mapper;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import network.service.ErrorResponse;
import kotlin.reflect.KClass;

public final class ServiceErrorMapper implements ErrorMapper {
    @Override // app.network.errors.ErrorMapper
    public ServiceError mapError(ErrorResponse errorWrapper) {
        ServiceError mapError = null;
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // A 408 status is a timeout whatever the body says, so the body is not read for that
        // status.
        if (errorWrapper.getStatusCode() == 408) {
            mapError = ServiceError.Timeout.INSTANCE;
        } else {
            FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
            // A missing body, a missing code, or a code with no case below each leave mapError
            // null.
            if (fehlerModel != null) {
                FehlerCodeModel code = fehlerModel.getCode();
                if (code != null) {
                    switch (code) {
                        case FATAL:
                            mapError = ServiceError.Fatal.INSTANCE;
                            break;
                        case RETRY:
                            mapError = ServiceError.Retry.INSTANCE;
                            break;
                        case TOKEN:
                            mapError = ServiceError.TokenExpired.INSTANCE;
                            break;
                        case VALIDIERUNG:
                            mapError = ServiceError.Validation.INSTANCE;
                            break;
                        case INKONSISTENT:
                            mapError = ServiceError.Inconsistent.INSTANCE;
                            break;
                        // GKKONTEXT and UNBEKANNT fall through to the same branch, so both become
                        // Unknown.
                        case GKKONTEXT:
                        case UNBEKANNT:
                            mapError = ServiceError.Unknown.INSTANCE;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return mapError;
    }

    @Override // app.network.errors.ErrorMapper
    public KClass<FehlerModel> getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
