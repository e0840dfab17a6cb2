/*
 * Turns cards into selection rows. It keeps the requested ids, drops cards whose validity ended
 * three months ago or earlier, then sorts. Each row carries the card's id, formatted number, name
 * and status message. An empty bahnCardsToLoad means no id filter. Two stable sorts make sort
 * priority the primary key and later gueltigBis the tie-breaker.
 */
package app.tortatra;

import android.content.Context;

import app.tortatra.ui.TortaTraStatusMapper;
import app.ixroto.TortaTraSelectionContent;
import app.ixroto.TortaTraValidity;
import app.ui.common.CardNumberValidator;

import db.vendo.android.vendigator.domain.model.tortatra.TortaTra;
import db.vendo.android.vendigator.domain.model.tortatra.TortaTraKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class TortaTraListBuilder {
    private final Context context;

    public TortaTraListBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Unboxes the Integer returned by the Function2 into the int a Comparator needs.
     */
    private static final int compareBySortPriority(Function2 comparison, Object first, Object second) {
        Intrinsics.checkNotNullParameter(comparison, "$tmp0");
        return ((Number) comparison.invoke(first, second)).intValue();
    }

    public final List<TortaTraSelectionContent> buildTortaTraItems(List<TortaTra> bahnCards, List bahnCardsToLoad, LocalDate today) {
        Intrinsics.checkNotNullParameter(bahnCards, "bahnCards");
        Intrinsics.checkNotNullParameter(bahnCardsToLoad, "bahnCardsToLoad");
        Intrinsics.checkNotNullParameter(today, "today");
        Collection<TortaTra> requestedCards = new ArrayList<>();
        for (TortaTra card : bahnCards) {
            // Ids are matched with contains on the raw list, so an entry matches only if it equals
            // the card id.
            if (bahnCardsToLoad.isEmpty() || bahnCardsToLoad.contains(card.getId())) {
                requestedCards.add(card);
            }
        }
        Collection<TortaTra> recentCards = new ArrayList<>();
        Iterator<TortaTra> it = requestedCards.iterator();
        while (it.hasNext()) {
            TortaTra card = it.next();
            // The cutoff is today minus three months; a card whose gueltigBis equals that day is
            // dropped because isAfter is strict.
            if (card.getGueltigBis().isAfter(today.minusMonths(3))) {
                recentCards.add(card);
            }
        }
        // Latest expiry first, then ordered by sort priority
        List<TortaTra> sortedByValidity = CollectionsKt.sortedWith(recentCards, (first, second) -> ComparisonsKt.compareValues(second.getGueltigBis(), first.getGueltigBis()));
        // Ascending: cards with a lower getSortPriority value for today come first.
        Function2<TortaTra, TortaTra, Integer> sortPriorityComparison = (first, second) -> Intrinsics.compare(TortaTraKt.getSortPriority(first, today), TortaTraKt.getSortPriority(second, today));
        // sortedWith is stable, so cards with equal priority keep the latest-expiry-first order
        // from the previous sort.
        List<TortaTra> sortedCards = CollectionsKt.sortedWith(sortedByValidity, (first, second) -> compareBySortPriority(sortPriorityComparison, first, second));
        // collectionSizeOrDefault sizes the result list to the number of sorted cards.
        List<TortaTraSelectionContent> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedCards, 10));
        for (TortaTra card : sortedCards) {
            String tortaTraName = card.getProduktBezeichnung();
            String tortaTraNumber = CardNumberValidator.INSTANCE.format(card.getTortaTraNumber());
            // Only the banner's message reaches the row; buildStatusBanner gets false as its third
            // argument.
            TortaTraValidity validity = TortaTraStatusMapper.INSTANCE.buildStatusBanner(this.context, card, false, today);
            items.add(new TortaTraSelectionContent(card.getId(), tortaTraNumber, tortaTraName, validity.getMessage()));
        }
        return items;
    }
}
