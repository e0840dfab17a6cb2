/*
 * Contract exposing a VelderenState stream and a NavigationEvent stream, plus commands to open a
 * support category or close.
 */
package app.navigation3;

import androidx.lifecycle.LiveData;

public interface SupportNavigator {

	LiveData<VelderenState> getNavigationEvents();

	LiveData<NavigationEvent> getLoadingState();

	void openCategory(SupportCategory category, String screenTitle, int featureId);

	void closeScreen();
}
