package app.ixmetia;

import db.vendo.android.vendigator.domain.model.tortatra.AllBahnCardsParams;

import result.Result;

/**
 * Loads every TortaTra for the given parameters.
 */
public interface TortaTraApi {
    Result getAllBahnCards(AllBahnCardsParams allBahnCardsParams);
}
