/*
 * Observes journeys and fares for the same connection-search params, each returned as an untyped
 * Result.
 */
package app.api;

import app.melronex.VerbindungSuchRepository.VerbindungSuchParams;
import result.Result;

public interface TicketObserver{
    Result observeJourney(VerbindungSuchParams params);
    Result observeFare(VerbindungSuchParams params);
}
