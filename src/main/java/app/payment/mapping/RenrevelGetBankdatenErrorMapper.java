/*
 * Maps an error response from the bank data lookup into RenrevelGetBankdatenEndpointError. Only
 * the details typ "IBAN_INVALID" is recognized. Every other case gives null, including a missing
 * error body, missing details or a null typ.
 */
package app.payment.mapping;

import app.network.errors.SpecificErrorMapper;

import db.vendo.android.vendigator.data.net.models.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelGetBankdatenEndpointError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class RenrevelGetBankdatenErrorMapper implements SpecificErrorMapper<RenrevelGetBankdatenEndpointError> {
    public static final Companion Companion = new Companion(null);

    @Override
    public RenrevelGetBankdatenEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast expects a FehlerModel error body; a null body leaves typ null.
        FehlerModel error = (FehlerModel) errorWrapper.getErrorModel();
        String typ = null;
        if (error != null) {
            FehlerDetailsModel details = error.getDetails();
            if (details != null) {
                typ = details.getTyp();
            }
        }
        // Intrinsics.areEqual handles a null typ without throwing, so no separate null check is
        // needed here.
        if (Intrinsics.areEqual(typ, "IBAN_INVALID")) {
            return RenrevelGetBankdatenEndpointError.IbanInvalid.INSTANCE;
        } else {
            return null;
        }
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
