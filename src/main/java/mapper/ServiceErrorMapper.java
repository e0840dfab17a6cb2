/*
 * Translates an error response whose body is a FehlerModel into one of the shared ServiceError
 * singletons, chosen by the model's code. getErrorType reports FehlerModel as the body class this
 * mapper handles. mapError returns null when there is no model, no code, or a code the switch does
 * not list.
 */
package mapper;

import app.network.errors.ErrorMapper;
import db.vendo.android.vendigator.data.net.models.storno.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.storno.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import network.service.ErrorResponse;
import kotlin.reflect.KClass;

public final class ServiceErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast takes the body to be a FehlerModel, the class getErrorType names. A null body
        // passes the cast and leads to a null result, while a body of another class throws
        // ClassCastException.
        FehlerModel errorModel = (FehlerModel)errorWrapper.getErrorModel();
        FehlerCodeModel code;
        if (errorModel != null) {
            code = errorModel.getCode();
        } else {
            code = null;
        }

        ServiceError error;
        if (code != null) {
            switch(code) {
                case INKONSISTENT:
                    error = ServiceError.Inconsistent.INSTANCE;
                    break;
                case VALIDIERUNG:
                    error = ServiceError.Validation.INSTANCE;
                    break;
                case FATAL:
                    error = ServiceError.Fatal.INSTANCE;
                    break;
                case TOKEN:
                    error = ServiceError.TokenExpired.INSTANCE;
                    break;
                case RETRY:
                    error = ServiceError.Retry.INSTANCE;
                    break;
                // Both of these codes map to Unknown rather than null.
                case GKKONTEXT:
                case UNBEKANNT:
                    error = ServiceError.Unknown.INSTANCE;
                    break;
                // Any enum constant not listed above yields null instead of Unknown.
                default:
                    error = null;
            }
        } else {
            error = null;
        }

        return error;
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
