package app.api;

import app.warenkorb3.WarenkorbInteractor.OpenBookingPeriod;
import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.buchung.OpenBooking;

/**
 * Loads and submits open bookings.
 */
public interface OpenBookingSource {

    /**
     * Loads the open booking for the given parameters.
     */
    OpenBooking loadOpenBooking(OpenBookingPeriod params);

    /**
     * Submits the booking with the given options.
     */
    void submitBooking(boolean anonym, String auftragsnummer, String buchungsId, boolean reserviert, boolean velvilix, CallContext context);

    /**
     * Reloads the open booking state; the interface declares no result and no parameters for it.
     */
    void refresh();
}
