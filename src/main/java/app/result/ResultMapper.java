/*
 * Converts TicketQuery trip request parameters into a Result for callers.
 */
package app.result;

import app.query.TicketQuery;
import result.Result;

public interface ResultMapper {

    Result mapToResult(TicketQuery.TripRequestParams params);
}
