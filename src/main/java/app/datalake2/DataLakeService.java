package app.datalake2;

import db.vendo.android.vendigator.domain.model.datalake.Event;

import result.Result;

/**
 * Outcome of tracking is reported as a Result, not thrown.
 */
public interface DataLakeService {

    /**
     * Adds an event to the data lake.
     */
    Result trackEvent(Event event);
}
