package app.api;

import app.warenkorb3.WarenkorbInteractor;

import java.util.List;

/**
 * Booking and cart requests, each taking the interactor's parameter type.
 */
public interface TravelRequestApi {
    yy.c_2 submitChange(WarenkorbInteractor.PatchPlatzauswahlParams params);

    yy.c_2 submitSearch(WarenkorbInteractor.BucheWarenkorbParams params);

    /**
     * Sends seat selections for one passenger.
     */
    yy.c_2 sendCustomerList(String passengerId, List seatSelections);

    yy.c_2 loadDetails(String journeyId);

    yy.c_2 loadBooking(String id);

    yy.c_2 submitCheck(WarenkorbInteractor.AddVelvilixParams params);

    yy.c_2 updateOptIn(String bookingId, boolean enabled);

    /**
     * timestamp is passed as a string alongside the agreement flag.
     */
    yy.c_2 updateConsent(String requestId, boolean agreed, String timestamp);

    yy.c_2 submitPayment(WarenkorbInteractor.AddZahlungsartParams params);

    yy.c_2 submitBooking(WarenkorbInteractor.BucheWarenkorbAnonymParams params);

    yy.c_2 submitRefund(WarenkorbInteractor.UpdateWarenkorbParams params);

    yy.c_2 submitCancellation(WarenkorbInteractor.CreateWarenkorbFullParams params);
}
