/*
 * Turns an error response into a MobilePlusEndpointError by comparing its detail type string with
 * two known values. It returns null whenever the error model, its details or the type is missing,
 * or the type matches neither value.
 */
package app.mapping3;

import db.vendo.android.vendigator.data.net.models.auftraege.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.auftrag.MobilePlusEndpointError;

import app.network.errors.SpecificErrorMapper;
import network.service.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MobilePlusErrorMapper implements SpecificErrorMapper {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override // app.network.errors.SpecificErrorMapper
    public MobilePlusEndpointError mapSpecificError(ErrorResponse errorResponse) {
        String typ;
        FehlerDetailsModel details;
        Intrinsics.checkNotNullParameter(errorResponse, "errorWrapper");
        // Casting throws ClassCastException if the error model is not a FehlerModel.
        FehlerModel fehlerModel = (FehlerModel) errorResponse.getErrorModel();
        MobilePlusEndpointError mobilePlusEndpointError = null;
        if (fehlerModel == null || (details = fehlerModel.getDetails()) == null || (typ = details.getTyp()) == null) {
            return null;
        }
        // Intrinsics.areEqual compares with equals, so matching is exact and case-sensitive; any
        // other type string leaves the result null.
        if (Intrinsics.areEqual(typ, "FOLGEMATERIALISIERUNG_NOTWENDIG")) {
            mobilePlusEndpointError = MobilePlusEndpointError.FolgematerialisierungNotwendig.INSTANCE;
        } else if (Intrinsics.areEqual(typ, "FOLGEMATERIALISIERUNG_UEBERTRAGUNG_NICHT_MOEGLICH")) {
            mobilePlusEndpointError = MobilePlusEndpointError.UebertragungNichtMoeglich.INSTANCE;
        }
        return mobilePlusEndpointError;
    }
}
