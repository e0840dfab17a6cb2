package app.api;

import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus;
import db.vendo.android.vendigator.domain.model.qcrm.Kundenreaktion;
import result.Result;

/**
 * Submits user reactions to requests and updates the request status.
 */
public interface ReactionRepository {

    /**
     * Updates the status of a request.
     *
     * @param requestId identifier of the request
     * @param newStatus status to transition into
     * @param alternativeCount number of alternatives
     */
    Result<java.util.List<db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot>> updateRequestStatus(String requestId, AngefragterStatus newStatus, int alternativeCount);

    /**
     * Submits the user's reaction to a request.
     *
     * @param requestId identifier of the request
     * @param reaction user's reaction
     */
    Result<kotlin.Unit> submitReaction(String requestId, Kundenreaktion reaction);
}
