/*
 * Maps invoice-service failures to specific RechnungenError cases, checked in order: an HTTP 500
 * status first, then the type string inside the error details. Anything that matches neither check
 * returns null.
 */
package app.rechnung;

import db.vendo.android.vendigator.data.net.models.rechnung.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.rechnung.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.reise.RechnungenError;

import app.network.errors.SpecificErrorMapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import network.service.ErrorResponse;

public final class RechnungenErrorMapper implements SpecificErrorMapper {
    public static final CompanionMarker Companion = new CompanionMarker(null);

    @Override
    public RechnungenError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");

        // The status is checked before the body is read, so a 500 reports ServiceUnavailable even
        // when its details carry one of the known types.
        if (errorWrapper.getStatusCode() == 500) {
            return RechnungenError.ServiceUnavailable.INSTANCE;
        }

        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerDetailsModel details;
        // A missing model, missing details or missing type all leave errorType null. areEqual
        // accepts null, so both comparisons below fail and null is returned.
        String errorType = (errorModel == null || (details = errorModel.getDetails()) == null) ? null : details.getTyp();
        if (Intrinsics.areEqual(errorType, "RECHNUNG_CREATION_NOT_POSSIBLE")) {
            return RechnungenError.CreationNotPossible.INSTANCE;
        }
        if (Intrinsics.areEqual(errorType, "RECHNUNGSADRESSE_CONFLICT")) {
            return RechnungenError.AddressConflict.INSTANCE;
        }

        return null;
    }

    /**
     * Holds no state or methods; the public constructor takes a DefaultConstructorMarker only to
     * reach the private one.
     */
    public  static final class CompanionMarker {
        private CompanionMarker() {
        }

        public CompanionMarker(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
