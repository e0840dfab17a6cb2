/*
 * Turns a booking endpoint's error response into a specific BuchungEndpointError. It reads the typ
 * string from the error model's details and matches it against a fixed table of known values. Each
 * match yields a shared singleton INSTANCE, so results can be compared by identity. A missing
 * model, missing details, missing typ or unlisted typ yields null instead of an error object.
 */
package app.booking.error;

import db.vendo.android.vendigator.data.net.models.buchung.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.buchung.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.buchung.BuchungEndpointError;

import app.network.errors.SpecificErrorMapper;

import network.service.ErrorResponse;

/**
 * Maps error responses from booking endpoints to domain [BuchungEndpointError]s.
 */
public final class BookingErrorMapper implements SpecificErrorMapper {

    public static final Companion COMPANION = new Companion();

    @Override
    public BuchungEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        // The error model must be a FehlerModel or null; a model of any other class makes this
        // cast throw ClassCastException.
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        String typ = null;
        // Either link of the chain may be absent, and an absent link leaves typ null.
        FehlerDetailsModel details = fehlerModel != null ? fehlerModel.getDetails() : null;
        if (details != null) {
            typ = details.getTyp();
        }
        // This check must stay before the switch, because switching on a null String throws
        // NullPointerException.
        if (typ == null) {
            return null;
        }
        switch (typ) {
            case "AKTIONSGUTSCHEIN_NOT_EXISTING":
                return BuchungEndpointError.AktionsgutscheinNotExisting.INSTANCE;
            // AUFTRAG_ERROR and BOOKING_MAYBE_PAID both fall through to ErrorAfterPayment, while
            // BOOKING_NOT_PAID maps to ErrorBeforePayment.
            case "AUFTRAG_ERROR":
            case "BOOKING_MAYBE_PAID":
                return BuchungEndpointError.ErrorAfterPayment.INSTANCE;
            case "BOOKING_NOT_PAID":
                return BuchungEndpointError.ErrorBeforePayment.INSTANCE;
            case "COMPENSATE_FAILED":
                return BuchungEndpointError.CompensateFailed.INSTANCE;
            case "FRAUD_DETECTED":
                return BuchungEndpointError.PaymentPossibleFraud.INSTANCE;
            case "VELVILIX_INVALID":
                return BuchungEndpointError.VoucherInvalid.INSTANCE;
            case "VELVILIX_UNPROCESSABLE":
                return BuchungEndpointError.VoucherUnprocessable.INSTANCE;
            case "INSUFFICIENT_BAHNBONUSPUNKTE":
                return BuchungEndpointError.ResPelteLinInsufficient.INSTANCE;
            case "GALROLIO_NOT_BOOKABLE":
                return BuchungEndpointError.OfferExpired.INSTANCE;
            case "KUNDENKONTINGENTE_INVENTAR_INVALID":
                return BuchungEndpointError.ResContingentInsufficient.INSTANCE;
            case "MANDATORY_RESERVATION_NOT_BOOKABLE":
                return BuchungEndpointError.MandatoryResNotBookable.INSTANCE;
            case "NOT_ACCEPTED":
                return BuchungEndpointError.PaymentMethodNotAccepted.INSTANCE;
            case "RES_LMSK_NOT_BOOKABLE":
                return BuchungEndpointError.ResLmskNotBookable.INSTANCE;
            case "RES_NOT_BOOKABLE":
                return BuchungEndpointError.ResNotBookable.INSTANCE;
            case "RES_NOT_RESPONDING":
                return BuchungEndpointError.ResNotResponding.INSTANCE;
            case "WARENKORB_POSITION_OUTDATED":
                return BuchungEndpointError.WarenkorbPositionOutdated.INSTANCE;
            // Matching is exact and case-sensitive, so a typ such as "res_not_bookable", or one
            // with surrounding spaces, lands here and returns null.
            default:
                return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
