/*
 * Contract for applying SearchOptions, setting a stopover time and adding stopovers, extending
 * Controllable. A nested helper forwards notifyStop to Controllable.Callbacks.
 */
package app.search.options;

import app.timer.Controllable;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;

public interface SearchOptionsActions extends Controllable {
    abstract static class SearchActionDefaults {
        /**
         * Static helper that implementers can call to delegate notifyStop, passing themselves as
         * the argument.
         */
        public static void notifyStop(SearchOptionsActions self) {
            Controllable.Callbacks.notifyStop(self);
        }
    }

    void applyOptions(SearchOptions options);
    void setStopoverOption(int currentStopoverTimeMinutes, SearchOptions searchOptions);
    void addStopover(SearchOptions options, String leg1, String leg2, Integer leg3, int leg4);
}
