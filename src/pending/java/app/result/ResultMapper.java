package app.result;

import trip.TripRequest;
import result.Result;

/**
 * Builds a Result from a trip request's parameters.
 */
public interface ResultMapper {

    Result mapToResult(TripRequest.TripRequestParams params);
}
