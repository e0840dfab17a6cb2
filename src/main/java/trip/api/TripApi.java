/*
 * Contract for fetching or cancelling a trip by its string id.
 */
package trip.api;

import result.Result;

public interface TripApi {

    Result fetchTripById(String tripId);

    Result cancelTrip(String tripId);

}
