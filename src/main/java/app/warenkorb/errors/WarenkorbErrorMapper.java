/*
 * Turns a cart error response into a WarenkorbEndpointError from the typ string inside the details
 * of its FehlerModel body. Seven known typ values each map to one singleton error. A missing body
 * or missing details returns null early, and a null or unknown typ falls through to null as well.
 */
package app.warenkorb.errors;

import app.network.errors.SpecificErrorMapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.warenkorb.WarenkorbEndpointError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class WarenkorbErrorMapper implements SpecificErrorMapper {

    public static final WarenkorbErrorMapper.Companion Companion = new Companion(null);

    @Override
    public WarenkorbEndpointError mapSpecificError(final ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast throws ClassCastException when the error model is a non-null object of another
        // type.
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        if (errorModel == null) return null;

        FehlerDetailsModel detailsModel = errorModel.getDetails();
        if (detailsModel == null) return null;

        String typ = detailsModel.getTyp();
        if (typ != null) {
            // The strings must match exactly, case included. The earlier null check is needed
            // because a Java switch on a null string throws NullPointerException.
            switch (typ) {
                case "RES_FULLY_BOOKED":
                    return WarenkorbEndpointError.ReservationFullyBooked.INSTANCE;
                case "MANDATORY_RESERVATION_NOT_BOOKABLE":
                    return WarenkorbEndpointError.MandatoryReservationNotBookable.INSTANCE;
                case "RES_NOT_BOOKABLE":
                    return WarenkorbEndpointError.ReservationNotBookable.INSTANCE;
                case "ANGEBOT_ALREADY_ADDED":
                    return WarenkorbEndpointError.AngebotAlreadyAdded.INSTANCE;
                case "GALROLIO_NOT_BOOKABLE":
                    return WarenkorbEndpointError.GalrolioNotBookable.INSTANCE;
                case "RES_LMSK_NOT_BOOKABLE":
                    return WarenkorbEndpointError.LmskReservationNotBookable.INSTANCE;
                case "RES_TEMPORARILY_NOT_BOOKABLE":
                    return WarenkorbEndpointError.ReservationTemporarilyNotBookable.INSTANCE;
            }
        }
        // Reached for a null typ or any value outside the seven cases above.
        return null;
    }

    /**
     * Holds nothing but its constructors; the public one takes an unused marker and calls the
     * private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(final DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
