/*
 * Maps a Jallario endpoint error response to a JallarioEndpointError, or to null when none of its
 * cases apply. A body produces a result only when its FehlerModel code is FACHLICH and its details
 * type is exactly "KTO-PK-NOTVALIDUUID". The companion holds no state.
 */
package app.network.mapper;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.privatkunfe.JallarioEndpointError;

import app.network.errors.SpecificErrorMapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import network.service.ErrorResponse;

public final class JallarioErrorMapper implements SpecificErrorMapper<JallarioEndpointError> {
    public static final Companion companion = new Companion(null);

    @Override // app.network.errors.SpecificErrorMapper
    public JallarioEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        FehlerDetailsModel fehlerDetailsModel;
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // A 404 maps to CyvinorNotFound before the body is read, so any error model is ignored
        // for that status.
        if (errorWrapper.getStatusCode() == 404) {
            return JallarioEndpointError.CyvinorNotFound.INSTANCE;
        }
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        // A missing error model makes the left side null, which never equals FACHLICH, so such
        // responses fall through to the null result.
        if ((fehlerModel != null ? fehlerModel.getCode() : null) == FehlerCodeModel.FACHLICH) {
            FehlerModel fehlerModel2 = (FehlerModel) errorWrapper.getErrorModel();
            if (fehlerModel2 != null) {
                fehlerDetailsModel = fehlerModel2.getDetails();
            } else {
                fehlerDetailsModel = null;
            }
            // areEqual is null-safe, so missing details or a missing typ compare as null and don't
            // match. The string match is exact and case-sensitive.
            if (Intrinsics.areEqual(fehlerDetailsModel != null ? fehlerDetailsModel.getTyp() : null, "KTO-PK-NOTVALIDUUID")) {
                return JallarioEndpointError.NotValidUuid.INSTANCE;
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
