/*
 * Presenter that reads and writes the minimum transfer time of one Zwischenhalt, picked by list
 * position from SearchOptions, and pushes the result to SearchOptionsView. Both methods tolerate a
 * null option, a null list and an out-of-range position by doing nothing for that entry.
 */
package app.search.options;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchOptionsPresenter implements SearchOptionsContract {
    private final SearchOptionsView view;

    public SearchOptionsPresenter(SearchOptionsView view) {
        this.view = view;
    }

    @Override
    public void updateMinTransferTime(SearchOptions option, int position, int minTransferTime) {
        // at most 48 hours
        if (minTransferTime > 2880) {
            // For example, a request of 3000 is stored as 2880; lower values, including zero and
            // negatives, pass through unchanged.
            minTransferTime = 2880;
        }

        List<Zwischenhalt> zwischenhalte = option != null ? option.getZwischenhalte() : null;
        // getOrNull returns null for an out-of-range or negative position instead of throwing, so
        // a bad index just skips the update.
        Zwischenhalt zwischenhalt = zwischenhalte != null
                ? CollectionsKt.getOrNull(zwischenhalte, position)
                : null;
        if (zwischenhalt != null) {
            zwischenhalt.setMinUmstiegsdauer(minTransferTime);
        }
        // The view refreshes whenever the option is non-null, even if no entry was changed.
        if (option != null) {
            view.refreshOptions(option);
        }
    }

    @Override
    public void showMinTransferTime(SearchOptions option, int position) {
        List<Zwischenhalt> zwischenhalte = option != null ? option.getZwischenhalte() : null;
        Zwischenhalt zwischenhalt = zwischenhalte != null ? CollectionsKt.getOrNull(zwischenhalte,
                position) : null;
        // -1 marks a missing entry; with the check below, a missing entry, zero or a negative
        // value shows nothing.
        int interchangeTime = zwischenhalt != null ? zwischenhalt.getMinUmstiegsdauer() : -1;
        if (interchangeTime > 0) {
            this.view.showInterchangeTime(interchangeTime);
        }
    }
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    public static final int MAX_INTERCHANGES = 8;
}
