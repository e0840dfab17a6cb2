/*
 * Translates the error body of the manual-load endpoint into a ManuellLadenEndpointError, or
 * returns null when the body carries no recognised type. The error model is cast to FehlerModel,
 * and the typ string in its details selects one of three singleton errors.
 */
package app.mapping3;

import db.vendo.android.vendigator.data.net.models.auftraege.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.auftrag.ManuellLadenEndpointError;

import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import app.network.errors.SpecificErrorMapper;

public final class ManuellLadenErrorMapper implements SpecificErrorMapper {
    public static final Companion companion = new Companion(null);

    /**
     * Has no members; the synthetic constructor only forwards to the private one.
     */
    public static final class Companion {
        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    @Override // app.network.errors.SpecificErrorMapper
    public ManuellLadenEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        String typ;
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // A body holding another model type makes this cast throw ClassCastException.
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerDetailsModel details = fehlerModel != null ? fehlerModel.getDetails() : null;
        // A missing model, missing details or missing typ each return null instead of throwing.
        if (details == null || (typ = details.getTyp()) == null) {
            return null;
        }
        switch (typ) {
            case "AUFTRAG_NOT_FOUND":
                return ManuellLadenEndpointError.AuftragNotFound.INSTANCE;
            case "AUFTRAG_NOT_SUPPORTED":
                return ManuellLadenEndpointError.AuftragNotSupported.INSTANCE;
            // The German and English not-found codes both map to the same AuftragNotFound
            // instance.
            case "AUFTRAG_NICHT_GEFUNDEN":
                return ManuellLadenEndpointError.AuftragNotFound.INSTANCE;
            case "AUFTRAG_LOGIN_REQUIRED":
                return ManuellLadenEndpointError.AuftragLoginRequired.INSTANCE;
            // Any unrecognised code returns null, the same as a missing type.
            default:
                return null;
        }
    }
}
