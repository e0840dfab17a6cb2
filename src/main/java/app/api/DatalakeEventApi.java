/*
 * Single call that submits an Event and returns an untyped result.Result.
 */
package app.api;

import db.vendo.android.vendigator.domain.model.datalake.Event;

public interface DatalakeEventApi {
    result.Result sendEvent(Event event);
}
