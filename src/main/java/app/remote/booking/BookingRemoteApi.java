/*
 * Contract for fetching booking data as a Result: by search params in two variants, by an
 * AngebotsReconParams reference, or by a string id.
 */
package app.remote.booking;

import result.Result;

import domain.errormapping.ConnectionSearchService;

public interface BookingRemoteApi {
    Result fetchByRequest(ConnectionSearchService.SearchParams searchParams);

    Result fetchByPayload(ConnectionSearchService.SearchParams searchParams);

    Result fetchByReference(ConnectionSearchService.AngebotsReconParams angebotsReconParams);

    Result fetchById(String id);
}
