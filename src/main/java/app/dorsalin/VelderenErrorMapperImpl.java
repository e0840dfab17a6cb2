/*
 * Turns an error response into a domain error in one case only. A FehlerModel whose code is
 * FACHLICH and whose details carry the type VELDEREN_NICHT_GEFUNDEN maps to NotFound. Every other
 * response yields null, including one without an error model or without details.
 */
package app.dorsalin;

import db.vendo.android.vendigator.data.net.models.velderen.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.velderen.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.velderen.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.velderen.VelderenEndpointError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.network.errors.SpecificErrorMapper;

import network.service.ErrorResponse;

public final class VelderenErrorMapperImpl implements SpecificErrorMapper {
    public static final Companion companion = new Companion(null);

    /**
     * Has no members of its own.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // app.network.errors.SpecificErrorMapper
    public VelderenEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast assumes that the wrapper's error model, when present, is a FehlerModel.
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        if ((fehlerModel != null ? fehlerModel.getCode() : null) == FehlerCodeModel.FACHLICH) {
            FehlerModel fehlerModel2 = (FehlerModel) errorWrapper.getErrorModel();
            FehlerDetailsModel fehlerDetailsModel = null;
            if (fehlerModel2 != null) {
                fehlerDetailsModel = fehlerModel2.getDetails();
            }
            // The comparison is null-safe, so missing details or a null type fall through to null
            // rather than throwing.
            if (Intrinsics.areEqual(fehlerDetailsModel != null ? fehlerDetailsModel.getTyp() : null, "VELDEREN_NICHT_GEFUNDEN")) {
                return VelderenEndpointError.NotFound.INSTANCE;
            }
            return null;
        }
        return null;
    }
}
