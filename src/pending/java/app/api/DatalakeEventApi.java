package app.api;

import db.vendo.android.vendigator.domain.model.datalake.Event;

/**
 * Sends one analytics event to the data lake.
 */
public interface DatalakeEventApi {
    yy.c_2 sendEvent(Event event);
}
