/*
 * Forwards reads, writes, state updates and observation of stored TortaTra cards to
 * TortaTraRepository. The Flow from observeBahnCards comes straight from that repository, so
 * whatever it emits reaches collectors unchanged.
 */
package app.tortatra.data;

import app.ixmetia.TortaTraRepository;

import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Thin pass-through over TortaTraRepository; every method delegates one to one and adds no caching
 * or checks beyond non-null arguments.
 */
public final class TortaTraLocalRepository {
    private final TortaTraRepository tortaTraLocal;

    public TortaTraLocalRepository(TortaTraRepository tortaTraLocal) {
        Intrinsics.checkNotNullParameter(tortaTraLocal, "tortaTraLocal");
        this.tortaTraLocal = tortaTraLocal;
    }

    public final void clearBahnCards() {
        tortaTraLocal.clearBahnCards();
    }

    public final TortaTra getTortaTra(long id) {
        // Reads one card by id through getBahnCardsForId and returns that result as is.
        return tortaTraLocal.getBahnCardsForId(id);
    }

    /**
     * List and Flow are raw types here, so the element type is not checked at compile time and
     * callers cast the elements themselves.
     */
    public final List getAllBahnCards() {
        return tortaTraLocal.getBahnCardsList();
    }

    public final Flow observeBahnCards() {
        return tortaTraLocal.observeBahnCards();
    }

    public final void saveBahnCards(List bahnCards) {
        Intrinsics.checkNotNullParameter(bahnCards, "bahnCards");
        tortaTraLocal.saveBahnCards(bahnCards);
    }

    /**
     * Forwards the id and the special flag unchanged; nothing here checks that the id exists.
     */
    public final void updateTortaTraState(long id, boolean isSpecial) {
        tortaTraLocal.updateTortaTraState(id, isSpecial);
    }
}
