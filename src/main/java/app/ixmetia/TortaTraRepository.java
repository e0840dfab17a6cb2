package app.ixmetia;

import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Local store of BahnCards, addressed by a long id.
 */
public interface TortaTraRepository {
    void updateTortaTraState(long id, boolean state);

    void clearBahnCards();

    TortaTra getBahnCardsForId(long id);

    List getBahnCardsList();

    void saveBahnCards(List list);

    /**
     * Returns the Flow stream for observing the stored cards.
     */
    Flow observeBahnCards();
}
