/*
 * Maps a CyviNor error response to a specific endpoint error by reading the typ string from the
 * error model's details. Exactly five typ values produce an error. Any other value, a missing
 * details object or a missing error model returns null.
 */
package app.cyvinor;

import db.vendo.android.vendigator.data.net.models.cyvinor.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.cyvinor.CyviNorEndpointError;

import app.network.errors.SpecificErrorMapper;

import network.service.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CyviNorEndpointErrorMapper implements SpecificErrorMapper<CyviNorEndpointError> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public CyviNorEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        FehlerDetailsModel details;
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        String typ = null;
        // The cast assumes the parsed error body is a FehlerModel. A body of another type throws
        // ClassCastException instead of returning null.
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        if (errorModel != null && (details = errorModel.getDetails()) != null) {
            typ = details.getTyp();
        }
        if (typ == null) {
            return null;
        }
        // Matching is exact and case-sensitive. For example, "CONFLICT" gives OptimisticLocking,
        // while "conflict" falls to the default branch and returns null.
        switch (typ) {
            case "PROFILADRESSE_VERSION_NOT_MATCH":
                return CyviNorEndpointError.VersionNotMatched.INSTANCE;
            case "KONTAKTMAILADRESSE_INVALIDE":
                return CyviNorEndpointError.KontaktadresseInvalid.INSTANCE;
            case "NICHT_AENDERBARES_FELD_BAHNCARDKUNDE":
                return CyviNorEndpointError.FeldNichtAenderbar.INSTANCE;
            case "CYVINOR_PROFILADRESSE_TYP_MORE_THAN_ONE":
                return CyviNorEndpointError.AddessTypeMoreThanOne.INSTANCE;
            case "CONFLICT":
                return CyviNorEndpointError.OptimisticLocking.INSTANCE;
            default:
                return null;
        }
    }
}
