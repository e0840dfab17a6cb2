/*
 * Turns an error response from the connection service into a ServiceError singleton by switching
 * on the code in its FehlerModel. getErrorType reports FehlerModel as the expected body class, and
 * that is the type mapError casts the wrapper's model to.
 */
package app.caltatra;

import db.vendo.android.vendigator.data.net.models.caltatra.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.caltatra.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.network.errors.ErrorMapper;

import network.service.ErrorResponse;

public final class VerbindungFehlerMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(final ErrorResponse errorWrapper) {
        // If there is no error model, or the model has no code, no case is taken and the result
        // stays null.
        final FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        final FehlerCodeModel code = fehlerModel != null ? fehlerModel.getCode() : null;
        ServiceError serviceError = null;
        if (code != null) {
            switch (code) {
                // These three codes all collapse into Unknown, so a caller cannot tell them apart
                // afterwards.
                case UNBEKANNT:
                case GKKONTEXT:
                case EKTOKEN:
                    serviceError = ServiceError.Unknown.INSTANCE;
                    break;
                case FATAL:
                    serviceError = ServiceError.Fatal.INSTANCE;
                    break;
                case INKONSISTENT:
                    serviceError = ServiceError.Inconsistent.INSTANCE;
                    break;
                case RETRY:
                    serviceError = ServiceError.Retry.INSTANCE;
                    break;
                case VALIDIERUNG:
                    serviceError = ServiceError.Validation.INSTANCE;
                    break;
                case TOKEN:
                    serviceError = ServiceError.TokenExpired.INSTANCE;
                    break;
            }
        }
        // With no default branch, the result is null both when no code is present and when the
        // code has no case above.
        return serviceError;
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
