/*
 * Maps a cancellation error response to a StornierenEndpointError by reading the typ string from
 * the FehlerModel's details. Four typ values are recognised, and two of them lead to the same
 * RenrevelExpired error. A missing model, missing details, a null typ or any other string yields
 * null. The nested Companion holds no state.
 */
package mapper;

import app.network.errors.SpecificErrorMapper;
import db.vendo.android.vendigator.data.net.models.storno.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.storno.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.storno.StornierenEndpointError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import network.service.ErrorResponse;

public final class StornierenErrorMapper implements SpecificErrorMapper {

    public static final Companion Companion = new Companion(null);

    @Override
    public StornierenEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // A body of a class other than FehlerModel throws ClassCastException here.
        FehlerModel errorModel = (FehlerModel)errorWrapper.getErrorModel();
        FehlerDetailsModel details;
        String typ;
        // The assignment inside the condition short-circuits, so getDetails is only called when
        // the model exists.
        if (errorModel != null && (details = errorModel.getDetails()) != null) {
            typ = details.getTyp();
        } else {
            typ = null;
        }

        if (typ != null) {
            // The string switch is case-sensitive, so for example "refund_failed" reaches default
            // and the method returns null.
            switch (typ) {
                case "REFUND_FAILED":
                    return StornierenEndpointError.RefundFailed.INSTANCE;
                case "RENREVEL_EXPIRED":
                    return StornierenEndpointError.RenrevelExpired.INSTANCE;
                case "ZFKK_EXPIRED":
                    // an expired ZFKK is reported as an expired payment method
                    return StornierenEndpointError.RenrevelExpired.INSTANCE;
                case "ZFKK_NOT_AUTHORIZED":
                    return StornierenEndpointError.ZfkkNotAuthorized.INSTANCE;
                default:
                    break;
            }
        }

        return null;
    }

    public static final class Companion {
        /**
         * Takes a Kotlin marker argument, ignores it and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
