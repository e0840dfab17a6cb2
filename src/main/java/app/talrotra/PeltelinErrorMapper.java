/*
 * Translates the error body of a Peltelin response into a shared ServiceError. It uses the same
 * code-to-error table as RechnungErrorMapper, but over the Peltelin FehlerCodeModel. getErrorType
 * names the Peltelin FehlerModel as the class the error body is read as.
 */
package app.talrotra;

import db.vendo.android.vendigator.data.net.models.peltelin.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.peltelin.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import network.service.ErrorResponse;
import kotlin.reflect.KClass;

public final class PeltelinErrorMapper implements ErrorMapper {
    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = errorModel == null ? null : errorModel.getCode();
        // A missing error model, or a model whose code is null, gives null before the switch.
        // Switching on a null enum would throw NullPointerException.
        if (code == null) {
            return null;
        }
        switch (code) {
            case FATAL:
                return ServiceError.Fatal.INSTANCE;
            case INKONSISTENT:
                return ServiceError.Inconsistent.INSTANCE;
            case RETRY:
                return ServiceError.Retry.INSTANCE;
            case TOKEN:
                return ServiceError.TokenExpired.INSTANCE;
            case VALIDIERUNG:
                return ServiceError.Validation.INSTANCE;
            // UNBEKANNT and GKKONTEXT share the Unknown result; any code not listed reaches
            // default and returns null.
            case UNBEKANNT:
            case GKKONTEXT:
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
