package app.api;

import app.query.TicketQuery.TripRequestParams;

import result.Result;

/**
 * Turns trip request parameters into a Result.
 */
public interface ProfileMapper {
    Result map(TripRequestParams input);
}
