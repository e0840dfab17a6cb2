/*
 * Translates an error response from the add-or-update endpoint into a specific
 * RenrevelAddOrUpdateEndpointError by reading the typ string in the error details. Each of the
 * five known typ values maps to one singleton. Anything else, including a missing error body or
 * missing details, yields null.
 */
package app.payment.mapping;

import app.network.errors.SpecificErrorMapper;

import db.vendo.android.vendigator.data.net.models.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelAddOrUpdateEndpointError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class RenrevelAddOrUpdateErrorMapper implements SpecificErrorMapper<RenrevelAddOrUpdateEndpointError> {
    public static final Companion Companion = new Companion(null);

    @Override
    public RenrevelAddOrUpdateEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast expects the wrapper's error model to be a FehlerModel; a null model passes
        // through and leaves typ null.
        FehlerModel error = (FehlerModel) errorWrapper.getErrorModel();
        String typ = null;
        if (error != null) {
            FehlerDetailsModel details = error.getDetails();
            if (details != null) {
                typ = details.getTyp();
            }
        }
        // This null guard is needed because a Java switch on a null String throws
        // NullPointerException.
        if (typ != null) {
            switch (typ) {
                case "BANK_DATA_INVALID":
                    return RenrevelAddOrUpdateEndpointError.BankDataInvalid.INSTANCE;
                case "BIC_INVALID":
                    return RenrevelAddOrUpdateEndpointError.BicInvalid.INSTANCE;
                case "BIC_REQUIRED":
                    return RenrevelAddOrUpdateEndpointError.BicRequired.INSTANCE;
                case "IBAN_BIC_INVALID":
                    return RenrevelAddOrUpdateEndpointError.IbanBicInvalid.INSTANCE;
                case "IBAN_INVALID":
                    return RenrevelAddOrUpdateEndpointError.IbanInvalid.INSTANCE;
            }
        }
        // Reached for a null typ or an unmatched string. Matching is exact and case-sensitive, so
        // "iban_invalid" also returns null.
        return null;
    }

    /**
     * Holds no members; the constructor taking DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
