package app.api;

import db.vendo.android.vendigator.domain.model.tortatra.AllBahnCardsParams;
import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;
import kotlinx.coroutines.flow.Flow;
import result.Result;

import java.util.List;

/**
 * BahnCards both as a live flow and as locally saved lists.
 */
public interface TortaTraRepository {

    /** Flow of BahnCards. */
    Flow getBahnCards();

    /** List of locally saved {@link TortaTra}s. */
    List getSavedBahnCards();

    /** Locally saved {@link TortaTra} by its id. */
    TortaTra getTortaTra(long id);

    /**
     * Fetches all BahnCards for the given params.
     *
     * @param params configuration for the request
     */
    Result observeAllBahnCards(AllBahnCardsParams params);

    /**
     * Persists the given BahnCards locally.
     *
     * @param bahnCards cards to persist
     */
    void saveBahnCards(List bahnCards);

    /**
     * Deletes all locally saved BahnCards.
     */
    void clearCards();

    /**
     * Sets the active state of a locally saved TortaTra.
     *
     * @param id id of the TortaTra to update
     * @param isActive whether the TortaTra is active
     */
    void setCardActive(long id, boolean isActive);
}
