/*
 * Turns a cart error response into an AddVelvilixEndpointError by reading the typ string in the
 * details of its FehlerModel body. Each of seven known typ values maps to one singleton error. A
 * missing body, missing details, null typ or unknown typ all return null.
 */
package app.warenkorb.errors;

import app.network.errors.SpecificErrorMapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.warenkorb.AddVelvilixEndpointError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class AddVelvilixErrorMapper implements SpecificErrorMapper {

    public static final AddVelvilixErrorMapper.Companion Companion = new Companion(null);

    @Override
    public AddVelvilixEndpointError mapSpecificError(final ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast throws ClassCastException if the error model is neither null nor a FehlerModel.
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        if (errorModel == null) return null;

        FehlerDetailsModel detailsModel = errorModel.getDetails();
        if (detailsModel == null) return null;

        String typ = detailsModel.getTyp();
        if (typ != null) {
            // Matching is exact and case-sensitive. The null check above matters because a Java
            // switch on a null string throws NullPointerException.
            switch (typ) {
                case "VELVILIX_NOT_MATCHING_WARENKORB":
                    return AddVelvilixEndpointError.VelvilixNotMatchingWarenkorb.INSTANCE;
                case "VELVILIX_AG_COUNT_REACHED":
                    return AddVelvilixEndpointError.VelvilixAgCountReached.INSTANCE;
                case "VELVILIX_COUNT_REACHED":
                    return AddVelvilixEndpointError.VelvilixCountReached.INSTANCE;
                case "VELVILIX_AG_NOT_MATCHING_CYVINOR":
                    return AddVelvilixEndpointError.VelvilixAgNotMatchingCyvinor.INSTANCE;
                // This is the only code here that does not start with VELVILIX, yet it still maps
                // to a Velvilix error.
                case "GUTSCHEINTYPE_NOT_ACCEPTED":
                    return AddVelvilixEndpointError.VelvilixTypeNotAccepted.INSTANCE;
                case "VELVILIX_INVALID":
                    return AddVelvilixEndpointError.VelvilixInvalid.INSTANCE;
                case "VELVILIX_DISABLED":
                    return AddVelvilixEndpointError.VelvilixDisabled.INSTANCE;
            }
        }

        return null;
    }

    /**
     * Has no members beyond its constructors; the public one ignores its marker argument and
     * delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(final DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
