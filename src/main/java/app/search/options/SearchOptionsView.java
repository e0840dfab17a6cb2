/*
 * Callbacks the presenter uses to show a transfer time or redraw options.
 */
package app.search.options;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;

public interface SearchOptionsView {
    void showInterchangeTime(int time);
    void refreshOptions(SearchOptions searchOptions);
}
