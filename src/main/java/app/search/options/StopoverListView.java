/*
 * View contract that shows SearchOptions and a list of StopoverViewModel entries.
 */
package app.search.options;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;

import java.util.List;

import stopover.StopoverViewModel;

public interface StopoverListView {
	public void showOptions(SearchOptions options);
	public void showStopovers(List<StopoverViewModel> stopovers);
}
