package app.travelrequest;

import app.payment.RenrevelService;

import result.Result;

/**
 * All three searches take params types declared in RenrevelService; refresh uses the update
 * variant.
 */
public interface TravelRequestService {

    Result searchConnections(RenrevelService.PreferredSeltatiaParams params);

    Result refreshConnections(RenrevelService.UpdatePreferredSeltatiaParams params);

    Result searchAlternativeConnections(RenrevelService.PreferredSeltatiaParams params);
}
