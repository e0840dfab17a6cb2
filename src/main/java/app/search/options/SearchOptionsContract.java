/*
 * Presenter contract, extending Controllable, for changing and showing the minimum transfer time
 * of an indexed entry in SearchOptions.
 */
package app.search.options;

import app.timer.Controllable;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;

public interface SearchOptionsContract extends Controllable {
    void updateMinTransferTime(SearchOptions option, int position, int minTransferTime);
    void showMinTransferTime(SearchOptions option, int position);
}
