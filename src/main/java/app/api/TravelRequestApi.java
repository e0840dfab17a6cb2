/*
 * Declares twelve booking requests, each returning an untyped result.Result. Seven take
 * WarenkorbInteractor parameter objects; the other five take ids, a flag, a timestamp string or an
 * untyped list.
 */
package app.api;

import app.warenkorb3.WarenkorbInteractor;

import java.util.List;

public interface TravelRequestApi {
    result.Result submitChange(WarenkorbInteractor.PatchPlatzauswahlParams params);

    result.Result submitSearch(WarenkorbInteractor.BucheWarenkorbParams params);

    result.Result sendCustomerList(String passengerId, List seatSelections);

    result.Result loadDetails(String journeyId);

    result.Result loadBooking(String id);

    result.Result submitCheck(WarenkorbInteractor.AddVelvilixParams params);

    result.Result updateOptIn(String bookingId, boolean enabled);

    /**
     * The timestamp travels as a String, so the caller, not this signature, sets its format.
     */
    result.Result updateConsent(String requestId, boolean agreed, String timestamp);

    result.Result submitPayment(WarenkorbInteractor.AddZahlungsartParams params);

    result.Result submitBooking(WarenkorbInteractor.BucheWarenkorbAnonymParams params);

    result.Result submitRefund(WarenkorbInteractor.UpdateWarenkorbParams params);

    result.Result submitCancellation(WarenkorbInteractor.CreateWarenkorbFullParams params);
}
